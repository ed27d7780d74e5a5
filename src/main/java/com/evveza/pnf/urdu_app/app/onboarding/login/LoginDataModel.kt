/*
 * Outcomes of a login attempt. Wrong credentials and unverified users are outcomes here, not
 * errors.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login

sealed class LoginDataModel {
    object LoginSuccess : LoginDataModel()
    object LoginFailed : LoginDataModel()
    data class UserNotVerified(val email: String) : LoginDataModel()
}
