/*
 * Navigation events from the sign-up form: completion with the returned email, or a request to
 * open login.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up

import com.evveza.pnf.urdu_app.model.components.Event

sealed class SignUpEvent : Event {
    data class SignUpComplete(val email: String?) : SignUpEvent()
    object LoginClickEvent : SignUpEvent()
}
