/*
 * Events BuySubscriptionActivity handles: a finished purchase opens home, and an acknowledged
 * billing failure closes the screen.
 */
package com.evveza.pnf.urdu_app.app.subscription

import com.evveza.pnf.urdu_app.model.components.Event

sealed class BuySubscriptionEvent : Event {
  object SubscriptionBought : BuySubscriptionEvent()
  object UnableToLaunchBillingConfirmed : BuySubscriptionEvent()
}
