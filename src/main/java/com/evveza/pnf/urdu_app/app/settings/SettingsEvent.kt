/*
 * Signal the settings fragment sends up to its activity once sign-out has finished.
 */
package com.evveza.pnf.urdu_app.app.settings

import com.evveza.pnf.urdu_app.model.components.Event

sealed class SettingsEvent : Event {
    object SignOutComplete : SettingsEvent()
}
