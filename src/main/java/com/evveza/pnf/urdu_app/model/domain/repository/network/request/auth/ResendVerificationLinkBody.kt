/*
 * Sends the email property under the JSON key username, not email.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth

import com.google.gson.annotations.SerializedName

data class ResendVerificationLinkBody(
    @SerializedName("username")
    private val email: String
)
