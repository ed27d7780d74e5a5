/*
 * Builds a Play Billing client for the given context that accepts pending purchases and reports
 * purchase updates to a PurchaseListener.
 */
package com.evveza.in_app_payments.internal

import android.content.Context
import com.android.billingclient.api.BillingClient

internal class BillingClientFactory(private val context: Context) {
  fun buildClient(purchaseListener: PurchaseListener): BillingClient = BillingClient.newBuilder(this.context)
    .setListener(purchaseListener)
    .enablePendingPurchases()
    .build()
}
