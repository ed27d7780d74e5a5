/*
 * Stateless singleton click events from the welcome screen, matched by type with is.
 */
package com.evveza.pnf.urdu_app.app.onboarding.welcome

import com.evveza.pnf.urdu_app.model.components.Event

sealed class WelcomeEvent: Event {
    object SignUpClickedEvent: WelcomeEvent()
    object LoginClickedEvent: WelcomeEvent()
    object ForgotPasswordClickedEvent: WelcomeEvent()
}
