/*
 * Review body with a bookId, a comment and two integer ratings; storyRate and narratorsRate
 * serialize as story_rate and narrators_rate, and every field defaults to null.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network.request.books

import com.google.gson.annotations.SerializedName

data class BooksReviewRequest(
    @SerializedName("bookId")
    private val bookId: Int? = null,
    @SerializedName("comment")
    private val comment: String? = null,
    @SerializedName("story_rate")
    private val storyRate: Int? = null,
    @SerializedName("narrators_rate")
    private val narratorsRate: Int? = null
)
