/*
 * Gathers the fields of a billing Purchase or PurchaseHistoryRecord into one type; history records
 * supply no orderId or packageName here, so their constructor sets both to null.
 */
package com.evveza.in_app_payments

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

data class Receipt(
    val orderId: String?,
    val purchaseToken: String,
    val productId: String,
    val packageName: String?
) {
    constructor(purchase: Purchase)
            : this(purchase.orderId,
        purchase.purchaseToken,
        purchase.sku,
        purchase.packageName)

    constructor(purchase: PurchaseHistoryRecord)
            : this(null,
        purchase.purchaseToken,
        purchase.sku,
        null)
}
