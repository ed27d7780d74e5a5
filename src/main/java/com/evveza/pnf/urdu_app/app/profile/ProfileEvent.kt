/*
 * Navigation events that the profile screen publishes outward: settings, or the subscriptions
 * catalogue.
 */
package com.evveza.pnf.urdu_app.app.profile

import com.evveza.pnf.urdu_app.model.components.Event

sealed class ProfileEvent :Event {
    object SettingsClicked: ProfileEvent()
    object OpenSubscriptionsCatalogue : ProfileEvent()
}
