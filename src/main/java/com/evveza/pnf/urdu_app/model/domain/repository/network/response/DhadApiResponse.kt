/*
 * A generic wrapper where status, code and message sit beside a payload whose type T the caller
 * picks.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.response

import com.google.gson.annotations.SerializedName

data class DhadApiResponse<T>(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: T
)
