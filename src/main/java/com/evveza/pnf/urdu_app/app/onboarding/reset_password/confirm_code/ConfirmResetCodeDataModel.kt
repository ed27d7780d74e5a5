/*
 * States the confirm-code view model posts; only CodeConfirmed carries data, the email and the
 * accepted code.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code

sealed class ConfirmResetCodeDataModel {
    data class CodeConfirmed(val email: String,val code: String) : ConfirmResetCodeDataModel()
    object UserNotFound : ConfirmResetCodeDataModel()
    object RequestCodeSent : ConfirmResetCodeDataModel()
    object ConfirmCodeInvalid : ConfirmResetCodeDataModel()
}
