/*
 * Lets dagger-android generate an injector subcomponent so WelcomeFragment instances can be
 * member-injected.
 */
package com.evveza.pnf.urdu_app.app.onboarding.welcome

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WelcomeModule {

    @ContributesAndroidInjector
    abstract fun provideWelcomeFragment(): WelcomeFragment

}
