/*
 * Gson body pairing email and password under the matching JSON keys email and password.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth

import com.google.gson.annotations.SerializedName

data class SignUpBody(
    @SerializedName("email")
    private val email: String,
    @SerializedName("password")
    private val password: String,
)
