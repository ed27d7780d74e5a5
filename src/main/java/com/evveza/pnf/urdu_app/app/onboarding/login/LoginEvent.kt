/*
 * Navigation requests that the login fragment publishes and LoginActivity turns into screen
 * changes.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login

import com.evveza.pnf.urdu_app.model.components.Event

sealed class LoginEvent : Event {
    object RegisterNowClickEvent : LoginEvent()
    object ForgotPasswordClickedEvent : LoginEvent()
    object LoginSucceededEvent : LoginEvent()
}
