/*
 * Programs request body with optional paging and a category filter; categoryId is serialized under
 * the key category.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.programs

import com.google.gson.annotations.SerializedName

data class ProgramsQueryBody(
    @SerializedName("limit") private val limit: Int? = null,
    @SerializedName("offset") private val offset: Int? = null,
    @SerializedName("category") private val categoryId: Int? = null,
)
