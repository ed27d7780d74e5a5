/*
 * Has Dagger generate an injector so that SettingsFragment receives its dependencies.
 */
package com.evveza.pnf.urdu_app.app.settings

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsModule {
    @ContributesAndroidInjector
    abstract fun provideSettingsFragment(): SettingsFragment
}
