/*
 * Carries one purchase receipt as a JSON object built by Gson.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.subscriptions

import com.google.gson.annotations.SerializedName

data class ReceiptData(
    @SerializedName("orderId")
    private  val orderId: String,
    @SerializedName("productId")
    private  val productId: String,
    @SerializedName("purchaseToken")
    private  val purchaseToken: String,
    @SerializedName("packageName")
    private val packageName: String = "com.evveza.pnf.urdu_app"
)
