/*
 * Reads a JSON body holding category rows and a count.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.response

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.google.gson.annotations.SerializedName

/**
 * count is taken as sent and is never checked against rows.size.
 */
data class CategoriesResponse(
    @SerializedName("rows")
    val rows: List<Category>,
    @SerializedName("count")
    val count: Int,
)
