/*
 * Synchronously reads the client's cached purchases for one SKU type on subscription, wraps the
 * code and list in a BillingResponse, and maps a null unwrap result to an empty list.
 */
package com.evveza.in_app_payments.internal.client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evveza.in_app_payments.internal.BillingResponse
import io.reactivex.Single

internal fun BillingClient.queryCachedPurchases(
    @BillingClient.SkuType skuType: String
): Single<List<Purchase>> {
    return Single.create<BillingResponse<List<Purchase>>> { downstream ->
        val purchaseResult = this.queryPurchases(skuType)
        if (!downstream.isDisposed)
            downstream.onSuccess(BillingResponse(purchaseResult.responseCode, purchaseResult.purchasesList))
    }.map { it.unwrapResult()?: emptyList() }
}
