package com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold stop at update response from api.
 */
data class UpdateStopAtResponse(
    @SerializedName("message")
    val message: String
)
