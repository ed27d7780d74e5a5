/*
 * Event the fragment publishes once a reset code has gone out, carrying the email.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code

import com.evveza.pnf.urdu_app.model.components.Event

sealed class RequestCodeEvent : Event {

    data class CodeSent(val email: String) : RequestCodeEvent()

}
