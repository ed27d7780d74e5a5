/*
 * Paging body for library requests, where limit and offset both default to null when not given.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.library

import com.google.gson.annotations.SerializedName

data class LibraryRequestBody(
    @SerializedName("limit")
    private val limit: Int? = null,
    @SerializedName("offset")
    private val offset: Int? = null,
)
