/*
 * Gson request body carrying credentials as the JSON keys username and password.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")
    private val username: String,
    @SerializedName("password")
    private val password: String
)
