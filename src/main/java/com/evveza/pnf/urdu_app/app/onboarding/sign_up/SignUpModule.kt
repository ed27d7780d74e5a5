/*
 * Makes Dagger generate an injector for SignUpFragment, so the fragment's dependencies are
 * supplied through dagger.android.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignUpModule {
    @ContributesAndroidInjector
    abstract fun provideSignUpFragment(): SignUpFragment
}
