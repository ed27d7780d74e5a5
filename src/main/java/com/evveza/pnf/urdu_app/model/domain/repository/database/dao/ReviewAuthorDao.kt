/*
 * Stores review authors and looks up the one tied to a review through review_author_relation.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ReviewAuthor

@Dao
interface ReviewAuthorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reviewAuthors: List<ReviewAuthor>)

    @Query("DELETE FROM review_author")
    fun deleteAll()

    /**
     * Returns null when nothing matches, which leaves the review's author null in
     * getReviewsForBook.
     */
    @Query("SELECT * FROM review_author INNER JOIN review_author_relation ON review_author.id = review_author_relation.review_id WHERE review_author_relation.review_id = :reviewId")
    fun getAuthorForReview(reviewId: Int): ReviewAuthor?
}
