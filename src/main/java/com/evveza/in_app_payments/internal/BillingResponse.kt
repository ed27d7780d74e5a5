/*
 * Pairs a Play Billing response code with a result value and turns codes other than OK into typed
 * exceptions. Each flag compares the code with one BillingResponseCode constant. unwrapResult
 * checks the flags in order and either returns the result or throws.
 */
package com.evveza.in_app_payments.internal

import com.android.billingclient.api.BillingClient
import com.evveza.in_app_payments.internal.exceptions.BillingUnavailable
import com.evveza.in_app_payments.internal.exceptions.ClientClosed
import com.evveza.in_app_payments.internal.exceptions.DisconnectedFromGooglePlay
import com.evveza.in_app_payments.internal.exceptions.FeatureNotSupported
import com.evveza.in_app_payments.internal.exceptions.InAppItemAlreadyOwned
import com.evveza.in_app_payments.internal.exceptions.UserCancelled

data class BillingResponse<out T>(val responseCode: Int, private val result: T) {
  val isOK: Boolean get() = this.responseCode == BillingClient.BillingResponseCode.OK
  val isFeatureNotSupported: Boolean get() = this.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
  val isBillingUnavailable: Boolean get() = this.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
  /**
   * SERVICE_DISCONNECTED counts as a closed client here, so unwrapResult throws ClientClosed for
   * it.
   */
  val isClientClosed: Boolean get() = this.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
  val isItemOwned: Boolean get() = this.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
  val didUserCancelled: Boolean get() = this.responseCode == BillingClient.BillingResponseCode.USER_CANCELED


  /**
   * Only OK gives back the result. Any code that no flag matches, such as ERROR or
   * DEVELOPER_ERROR, ends in DisconnectedFromGooglePlay.
   */
  fun unwrapResult(): T =
    when {
      this.isOK -> this.result
      this.isFeatureNotSupported -> throw FeatureNotSupported()
      this.isBillingUnavailable -> throw BillingUnavailable()
      this.isClientClosed -> throw ClientClosed()
      this.isItemOwned -> throw InAppItemAlreadyOwned()
      this.didUserCancelled -> throw UserCancelled()
      else -> throw DisconnectedFromGooglePlay()
    }
}
