package com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold token response from api.
 */
data class LoginResponse(
    @SerializedName("access_token")
    val jwtToken: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("active_subscription")
    val activeSubscription: Int
)
