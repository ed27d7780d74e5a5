/*
 * Starts the billing flow for one SKU and emits only the result of launching it as a Single, so
 * the purchase outcome itself never arrives through this function.
 */
package com.evveza.in_app_payments.internal.client

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.evveza.in_app_payments.internal.BillingResponse
import io.reactivex.Single

internal fun BillingClient.launchPurchase(activity: Activity, skuDetails: SkuDetails): Single<Unit> {
    return Single.create<BillingResponse<Unit>> { downstream ->
        val result = this.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        )
        // launchBillingFlow runs synchronously inside create, so this check matters only if
        // disposal happened during that call.
        if (!downstream.isDisposed)
            downstream.onSuccess(
                BillingResponse(result.responseCode, Unit)
            )
    }.map { it.unwrapResult() ?: Unit }
}
