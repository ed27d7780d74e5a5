/*
 * Turns a review into an item for a paginated list. Two items count as the same entry when their
 * ids match, and isContentsSame decides whether a matched entry has new content to show.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.review

import com.evveza.pnf.urdu_app.components.lazy_loading.PaginatedItemDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review
import java.util.Date

data class ReviewDataModel @JvmOverloads constructor(
        val id: Int,
        val authorName : String,
        val authorThumbnailUrl : String?,
        val comment :String,
        val narratorRating : Float,
        val storyRating : Float,
        val overallRating : Float,
        val createdAt: Date,

    ) : PaginatedItemDataModel{
    /**
     * A missing author, username or comment becomes an empty string. The thumbnail is always null
     * when built from a Review.
     */
    constructor(review: Review):
    this(review.id, review.author?.username?:"",null,
        review.comment?:"",
        review.narratorRating, review.storyRating, review.overallRating,
        review.createdAt
    )

    // Identity is the id alone; content changes are checked in isContentsSame
    override fun equals(other: Any?): Boolean {
        val model = other as? ReviewDataModel
        return model != null && model.id == id
    }

    /**
     * The hash is the id itself, so it agrees with the id-only equals. Reviews with id 7 but
     * different comments are equal and hash to 7.
     */
    override fun hashCode(): Int = id

    override fun isContentsSame(other: Any?): Boolean {
        val model = other as? ReviewDataModel
        // Compares every field. The dates are compared by their millisecond time values.
        return model != null && model.id == id && model.authorName == authorName
                && model.authorThumbnailUrl == authorThumbnailUrl
                && model.comment == comment && model.narratorRating == narratorRating
                && model.storyRating == storyRating && model.overallRating == overallRating
                && model.createdAt.time == createdAt.time
    }
}
