/*
 * Lets Dagger build an injector for LoginFragment so that its dependencies are injected.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginModule {

    @ContributesAndroidInjector
    abstract fun provideLoginFragment(): LoginFragment
}
