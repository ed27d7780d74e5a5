/*
 * Builds a string-keyed map of programs query parameters, holding only the constructor arguments
 * that are non-null.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.programs

class ProgramsQueryMap(
    limit: Int? = null,
    offset: Int? = null,
    categoryId: Int? = null,
) : HashMap<String, Any>() {

    // Only non-null parameters become query entries
    init {
        // For example, ProgramsQueryMap(limit = 10) yields only limit=10.
        limit?.let { put("limit", it) }
        offset?.let { put("offset", it) }
        // categoryId goes in under the key category, the same key ProgramsQueryBody uses.
        categoryId?.let { put("category", it) }
    }
}
