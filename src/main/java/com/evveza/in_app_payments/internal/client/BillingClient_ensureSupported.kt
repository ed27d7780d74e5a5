/*
 * Lets a Single of a client through only when the SKU type can be used. Subscriptions need the
 * SUBSCRIPTIONS feature, and every other type passes unchecked. The check wraps the code from
 * isFeatureSupported in a BillingResponse and unwraps it, so an unsupported feature fails the
 * Single with the matching exception.
 */
package com.evveza.in_app_payments.internal.client

import com.android.billingclient.api.BillingClient
import com.evveza.in_app_payments.internal.BillingResponse
import io.reactivex.Single

internal fun Single<BillingClient>.ensureSkuTypeSupported(featureType: String): Single<BillingClient> =
  flatMap { it.ensureSkuTypeSupported(featureType) }

private fun BillingClient.ensureSkuTypeSupported(skuType: String): Single<BillingClient> =
  when(skuType) {
    BillingClient.SkuType.SUBS -> this.ensureFeatureTypeSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    else -> Single.just(this)
  }

private fun BillingClient.ensureFeatureTypeSupported(featureType: String): Single<BillingClient> =
  this.isSupported(featureType)
    .map { it.unwrapResult() }
    .map { this }

private fun BillingClient.isSupported(featureType: String): Single<BillingResponse<Boolean>> =
  Single.create { downstream ->
    val result = this.isFeatureSupported(featureType)
    if(!downstream.isDisposed) downstream.onSuccess(BillingResponse(result.responseCode, result.responseCode == BillingClient.BillingResponseCode.OK))
  }
