/*
 * Outcomes of a sign-up attempt: three input-format rejections, a failure for an existing user,
 * and success carrying the returned email.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up

sealed class SignUpDataModel {
    object InvalidUsernameFormat : SignUpDataModel()
    object InvalidEmailFormat : SignUpDataModel()
    object InvalidPasswordFormat : SignUpDataModel()
    object SignUpFailed : SignUpDataModel()
    data class SignUpSucceeded(
        val email: String?
    ) : SignUpDataModel()
}
