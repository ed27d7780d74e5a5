/*
 * Contract the sign-up fragment calls to submit credentials; results come back as SignUpDataModel
 * values.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface SignUpViewModel : ViewModelFacade<SignUpDataModel> {

    fun signUp(userNameOrEmail: String, password: String)
}
