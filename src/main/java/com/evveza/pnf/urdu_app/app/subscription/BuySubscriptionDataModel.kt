/*
 * Results the subscription screen can receive: plans loaded, purchase made, billing unavailable,
 * or the Google Play account already subscribed.
 */
package com.evveza.pnf.urdu_app.app.subscription

sealed class BuySubscriptionDataModel {
  object SubscriptionsLoaded : BuySubscriptionDataModel()
  object SubscriptionBought : BuySubscriptionDataModel()
  object UnableToLaunchBilling : BuySubscriptionDataModel()
  object GooglePlayAccountAlreadyBoughtSubscription: BuySubscriptionDataModel()
}
