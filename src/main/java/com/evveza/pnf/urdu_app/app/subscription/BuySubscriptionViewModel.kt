/*
 * Contract the buy-subscription fragment calls: load the plans first, then start a monthly or
 * yearly purchase from an activity.
 */
package com.evveza.pnf.urdu_app.app.subscription

import android.app.Activity
import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface BuySubscriptionViewModel : ViewModelFacade<BuySubscriptionDataModel> {

  fun loadSubscriptions()

  fun buyMonthlySubscription(activity: Activity)

  fun buyYearlySubscription(activity: Activity)

}
