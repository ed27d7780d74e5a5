package com.evveza.pnf.urdu_app.di.modules

import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * All dialogs that need dependencies such as resources and data storage go here
 */
@Module
abstract class DialogBuildersModule {

    /**
     * Each dialog gets its own subcomponent with no extra modules, so it sees only
     * parent-component bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeErrorPromptModal() : ErrorPromptModal

    @ContributesAndroidInjector
    abstract fun contributeUserNotVerifiedPromptModal() : UserNotVerifiedPromptModal

}
