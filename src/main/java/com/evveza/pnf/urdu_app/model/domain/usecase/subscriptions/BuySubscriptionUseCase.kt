/*
 * Starts an in-app subscription purchase. It reads the configuration, picks the monthly or yearly
 * plan, passes that plan's id to the billing manager and reports whether any receipts came back.
 * All steps are chained in one Single, so a failure at any stage reaches the subscriber as an
 * error.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions

import android.app.Activity

import com.evveza.in_app_payments.BillingManager
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetConfigurationUseCase

import io.reactivex.Single

import javax.inject.Inject

class BuySubscriptionUseCase @Inject constructor(
        private val getConfigurationUseCase: GetConfigurationUseCase,
        private val billingManager: BillingManager,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    enum class Type {
        MONTHLY, YEARLY
    }

    fun execute(activity: Activity, type: Type): Single<Boolean> {

        return getConfigurationUseCase.execute()
                .map {
                    val retVal =  when (type) {
                        Type.MONTHLY -> it.monthlyPlan
                        Type.YEARLY -> it.yearlyPlan
                    }

                    // A missing plan becomes a NullPointerException, which fails the Single
                    // instead of emitting.
                    if (retVal == null)
                        throw NullPointerException()
                    else
                        retVal
                }
                .flatMap {
                    billingManager.purchase(activity, it.id)
                            .singleOrError()
                            .subscribeOn(appSchedulers.networkIO)
                }
                .map { receipts -> receipts.isNotEmpty() }
                .subscribeOn(appSchedulers.networkIO)
    }
}
