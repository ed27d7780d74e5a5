/*
 * Optional filter and paging fields for a books request; every property defaults to null, and
 * categoryId is sent under the JSON key category.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.books

import com.google.gson.annotations.SerializedName

data class BooksRequestBody(
    @SerializedName("limit")
    private val limit: Int? = null,
    @SerializedName("offset")
    private val offset: Int? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("category")
    private val categoryId: Int? = null
)
