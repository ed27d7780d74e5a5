package com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold sign up response from api.
 */
data class SignUpResponse(
    @SerializedName("username")
    val username: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("listening_time")
    val listeningTime: String,
    @SerializedName("listening_level_id")
    val listeningLevelId: Int,
    @SerializedName("free_books")
    val freeBooks: Int,
    @SerializedName("created_at")
    val createdAt: String
)
