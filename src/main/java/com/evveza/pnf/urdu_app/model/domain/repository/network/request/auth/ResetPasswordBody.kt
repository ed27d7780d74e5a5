/*
 * Carries username, code and password; Gson writes the code property under the JSON key token.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth

import com.google.gson.annotations.SerializedName

data class ResetPasswordBody(
    @SerializedName("username")
    private val username: String,
    @SerializedName("token")
    private val code: String,
    @SerializedName("password")
    private val password: String
)
