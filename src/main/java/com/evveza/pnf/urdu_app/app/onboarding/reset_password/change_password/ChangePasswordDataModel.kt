/*
 * Closed set of results the change-password view model hands back to its fragment. Every case is a
 * stateless object except CodeConfirmed, which carries the email and the code.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password

sealed class ChangePasswordDataModel {

    object PasswordUpdated : ChangePasswordDataModel()

    object PasswordInvalidFormat : ChangePasswordDataModel()

    object PasswordsDontMatch : ChangePasswordDataModel()

    object ResetCodeExpired : ChangePasswordDataModel()

    object UserNotFound : ChangePasswordDataModel()

    data class CodeConfirmed(val email: String, val code: String) : ChangePasswordDataModel()

    object RequestCodeSent : ChangePasswordDataModel()

    object ConfirmCodeInvalid : ChangePasswordDataModel()

}
