/*
 * Implements the buy-subscription contract on top of two use cases. Each result is observed on the
 * main scheduler and added to bag, tying its lifetime to the view model. Failures are posted as
 * success events carrying a data model rather than as errors, so the fragment handles every
 * outcome in handleSuccess. A failed configuration load and an unsuccessful purchase both end in
 * UnableToLaunchBilling, which shows the billing-unavailable dialog.
 */
package com.evveza.pnf.urdu_app.app.subscription

import android.app.Activity
import com.evveza.in_app_payments.internal.exceptions.InAppItemAlreadyOwned
import com.evveza.in_app_payments.internal.exceptions.UserCancelled
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.pojo.Configuration
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetConfigurationUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions.BuySubscriptionUseCase
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class BuySubscriptionViewModelImpl @Inject constructor(
  private val getConfigurationUseCase: GetConfigurationUseCase,
  private val buySubscriptionUseCase: BuySubscriptionUseCase
) : BaseViewModel<BuySubscriptionDataModel>(), BuySubscriptionViewModel {

  // <editor-fold desc="Loading">

  override fun loadSubscriptions() {
    // Posted first so the fragment hides the plans and shows the animation before the asynchronous
    // load.
    postLoading()
    getConfigurationUseCase.execute().observeOn(appSchedulers.main)
      .subscribe { result: Configuration?, e: Throwable? ->
        if (e != null) {
          // A configuration error is reported as UnableToLaunchBilling instead of an error event.
          postSuccess(BuySubscriptionDataModel.UnableToLaunchBilling)
        }
        if (result != null) {
          postSuccess(BuySubscriptionDataModel.SubscriptionsLoaded)
        }
      }.addTo(bag)

  }

  // </editor-fold desc="Loading">

  // <editor-fold desc="In App Purchase">

  override fun buyMonthlySubscription(activity: Activity) {
    buySubscription(activity, BuySubscriptionUseCase.Type.MONTHLY)
  }

  override fun buyYearlySubscription(activity: Activity) {
    buySubscription(activity, BuySubscriptionUseCase.Type.YEARLY)
  }

  /**
   * Shared by both purchase methods. A true result posts SubscriptionBought, false posts
   * UnableToLaunchBilling, and a thrown error goes to handleError.
   */
  private fun buySubscription(activity: Activity, type: BuySubscriptionUseCase.Type) {
    buySubscriptionUseCase.execute(activity, type).observeOn(appSchedulers.main)
      .subscribe { result: Boolean?, e: Throwable? ->
          if (e != null) {
            handleError(e)
          }
          if (result != null) {
            if(result) {
              postSuccess(BuySubscriptionDataModel.SubscriptionBought)
            } else {
              postSuccess(BuySubscriptionDataModel.UnableToLaunchBilling)
            }
          }
        }.addTo(bag)
  }

  /**
   * An already-owned item leads to the change-account dialog, and any other error leads to
   * billing-unavailable. A user cancel posts nothing, so the screen stays on the plans.
   */
  private fun handleError(e: Throwable) {
      when (e) {
          is InAppItemAlreadyOwned ->
            postSuccess(BuySubscriptionDataModel.GooglePlayAccountAlreadyBoughtSubscription)
          is UserCancelled -> {
              // no need to handle this event
          }
          else ->
            postSuccess(BuySubscriptionDataModel.UnableToLaunchBilling)
      }
  }

  // </editor-fold desc="In App Purchase">

}
