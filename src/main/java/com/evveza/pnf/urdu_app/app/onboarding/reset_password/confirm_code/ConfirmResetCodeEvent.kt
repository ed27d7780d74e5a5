/*
 * The confirm-code fragment publishes this once a code is accepted, passing the email and code
 * onward.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code

import com.evveza.pnf.urdu_app.model.components.Event

sealed class ConfirmResetCodeEvent : Event {
    data class CodeVerified(val email: String,val code: String) : ConfirmResetCodeEvent()
}
