/*
 * A generic list of items plus a total kept as a string.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.response

data class DhadResponse<T>(
    val data: List<T>,
    val total: String
)
