/*
 * Plain holder of book, chapter and stop position, with no Gson key annotations.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.library

data class StopAtRequest(
    val bookId: Int,
    val chapterNumber: Int,
    val stopAt: Long,
)
