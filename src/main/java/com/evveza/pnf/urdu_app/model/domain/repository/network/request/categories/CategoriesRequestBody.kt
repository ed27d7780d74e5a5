/*
 * Gson-serialized paging body for category requests, asking by default for 50 items starting at
 * offset 0.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.categories

import com.google.gson.annotations.SerializedName

data class CategoriesRequestBody(
    @SerializedName("limit") private val limit: Int = 50,
    @SerializedName("offset") private val offset: Int = 0,
)
