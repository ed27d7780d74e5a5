/*
 * Fetches Play Billing details for the given SKU ids once the SKU type has passed the support
 * check. Params are then built and querySkuDetailsAsync is called. Its response code is unwrapped
 * into the list, or a null list into an empty one, or else an exception.
 */
package com.evveza.in_app_payments.internal.client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.evveza.in_app_payments.internal.BillingResponse
import io.reactivex.Observable
import io.reactivex.Single

internal fun BillingClient.fetchSkuDetails(
  skuIdsList: List<String>,
  skuType: String
): Observable<List<SkuDetails>> =
  Single
    .just(this)
    .ensureSkuTypeSupported(skuType)
    .toObservable()
    .filter { skuIdsList.isNotEmpty()}
    .flatMap {
      // An empty id list is filtered out before this step, so the Observable completes without
      // emitting and no query is sent.
      buildSkuDetailsParams(skuIdsList, skuType)
        .flatMap { this.querySkuDetails(it) }
        .toObservable()
    }
    .map { it.unwrapResult() ?: listOf() }

private fun buildSkuDetailsParams(skuIdsList: List<String>, skuType: String): Single<SkuDetailsParams> =
  Single.create { downstream ->
    val params = SkuDetailsParams
      .newBuilder()
      .setSkusList(skuIdsList)
      .setType(skuType)
      .build()

    if(!downstream.isDisposed) downstream.onSuccess(params)
  }

private fun BillingClient.querySkuDetails(params: SkuDetailsParams): Single<BillingResponse<List<SkuDetails>>> =
   Single.create<BillingResponse<List<SkuDetails>>> { downstream ->
     this.querySkuDetailsAsync(params) { result, list ->
       if(!downstream.isDisposed) {
         downstream.onSuccess(BillingResponse(result.responseCode, list))
       }
     }
   }
