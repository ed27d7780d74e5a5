/*
 * Results the settings view model delivers to the fragment: either the data shown on screen or
 * sign-out completion.
 */
package com.evveza.pnf.urdu_app.app.settings

sealed class SettingsViewEvent {

    data class SettingsDataModel(
            val email: String?,
            val username: String?,
            val appVersion: String,
            val downloadOverWifiOnly: Boolean,
            val timeJump: Int) : SettingsViewEvent()

    object SignOutComplete : SettingsViewEvent()
}
