/*
 * Screen-facing contract: set email first, then either verify a typed code or request a new one.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface ConfirmResetCodeViewModel : ViewModelFacade<ConfirmResetCodeDataModel> {
    var email: String
    fun confirmResetCode(code: String)
    fun resendVerificationCode()
}
