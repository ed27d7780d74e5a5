/*
 * Contract the change-password fragment drives. The fragment sets email and code, calls
 * changePassword or resendVerificationCode, and receives ChangePasswordDataModel results.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface ChangePasswordViewModel : ViewModelFacade<ChangePasswordDataModel> {

    var email: String

    var code: String

    fun resendVerificationCode()

    fun changePassword(password: String, confirmedPassword: String)


}
