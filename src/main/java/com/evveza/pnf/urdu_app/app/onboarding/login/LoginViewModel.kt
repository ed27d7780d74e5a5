/*
 * View model contract for the login screen, with LoginDataModel as its data type.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface LoginViewModel : ViewModelFacade<LoginDataModel> {
    fun login(email: String, password: String)
}
