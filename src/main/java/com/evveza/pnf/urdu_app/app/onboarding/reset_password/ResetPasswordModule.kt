/*
 * Registers a Dagger Android injector for each of the three reset-password fragments. Each
 * @ContributesAndroidInjector method generates a subcomponent for its return type, which lets
 * those fragments receive their dependencies without building them by hand.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password

import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordFragment
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeFragment
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ResetPasswordModule {

    @ContributesAndroidInjector
    abstract fun provideConfirmResetCodeFragment(): ConfirmResetCodeFragment


    @ContributesAndroidInjector
    abstract fun provideRequestCodeFragment(): RequestCodeFragment

    @ContributesAndroidInjector
    abstract fun provideChangePasswordFragment(): ChangePasswordFragment


}
