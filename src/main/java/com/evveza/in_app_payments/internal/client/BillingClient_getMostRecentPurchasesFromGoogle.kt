/*
 * Wraps the asynchronous purchase history query in a Single, passing the response code and records
 * through unwrapResult and falling back to an empty list when that yields null.
 */
package com.evveza.in_app_payments.internal.client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.evveza.in_app_payments.internal.BillingResponse
import io.reactivex.Single

internal fun BillingClient.getMostRecentPurchases(
    @BillingClient.SkuType skuType: String
): Single<List<PurchaseHistoryRecord>> {
    return Single.create<BillingResponse<List<PurchaseHistoryRecord>>> { downstream ->
        this.queryPurchaseHistoryAsync(skuType) { result, purchases ->
            if (!downstream.isDisposed) {
                downstream.onSuccess(BillingResponse(result.responseCode, purchases))
            }
        }
    }.map { it.unwrapResult()?: emptyList() }
}
