/*
 * Gson body recording where reading stopped in a book: chapterNumber is sent under the key
 * chapter, and stopAt under stop_at.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.library

import com.google.gson.annotations.SerializedName

data class BookStopAtRequest(
    @SerializedName("bookId")
    private val bookId: Int,
    @SerializedName("chapter")
    private val chapterNumber: Int,
    @SerializedName("stop_at")
    private val stopAt: Long,
)
