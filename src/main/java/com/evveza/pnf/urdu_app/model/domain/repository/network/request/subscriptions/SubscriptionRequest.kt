/*
 * Builds the outgoing subscription body, nesting the receipts under receipt.data.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.subscriptions

import com.evveza.pnf.urdu_app.model.domain.pojo.db.InAppPurchaseReceipt
import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    @SerializedName("receipt")
    private val request: SubscriptionReceipt
) {
    /**
     * Copies the order, product and token from each stored receipt, so the package name takes its
     * default.
     */
    constructor(receipts: List<InAppPurchaseReceipt>) : this(SubscriptionReceipt(
        receipts.map { ReceiptData(it.orderId, it.productId, it.purchaseToken) }
    ))

    val hasData: Boolean
        get() = request.hasData
}
