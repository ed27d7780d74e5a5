/*
 * Sends usernameOrEmail to the server under the JSON key username.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth

import com.google.gson.annotations.SerializedName

data class RequestResetPasswordCodeBody(
    @SerializedName("username")
    private val usernameOrEmail: String
)
