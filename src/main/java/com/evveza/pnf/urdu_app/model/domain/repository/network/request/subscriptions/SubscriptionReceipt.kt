/*
 * Wraps a list of receipts under the JSON key data.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.subscriptions

import com.google.gson.annotations.SerializedName

data class SubscriptionReceipt(
    @SerializedName("data")
    private val data: List<ReceiptData>
) {
    /**
     * True when at least one receipt is present.
     */
    val hasData: Boolean
        get() = data.isNotEmpty()
}
