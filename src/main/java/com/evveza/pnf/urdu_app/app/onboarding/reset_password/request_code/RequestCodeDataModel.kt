/*
 * Three outcomes of a reset-code request, each posted to the view as success data.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code

sealed class RequestCodeDataModel {

    data class RequestCodeSent(val email: String) : RequestCodeDataModel()

    object UserNotFound : RequestCodeDataModel()

    object EmailFormatInvalid : RequestCodeDataModel()

}
