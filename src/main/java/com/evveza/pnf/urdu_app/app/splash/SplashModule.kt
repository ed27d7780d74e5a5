package com.evveza.pnf.urdu_app.app.splash

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Lets Dagger generate an injector, so SplashFragment receives its dependencies.
 */
@Module
abstract class SplashModule {
  @ContributesAndroidInjector
  abstract fun provideSplashFragment(): SplashFragment
}
