/*
 * Contract the fragment calls to start a reset-code request for an email.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface RequestCodeViewModel : ViewModelFacade<RequestCodeDataModel> {

    fun requestResetPasswordCode(email: String)

}
