/*
 * Stores book reviews and pages or counts them per book.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review

@Dao
interface ReviewDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Review>)

    /**
     * Removes only the given book's reviews; other books keep theirs.
     */
    @Query("DELETE FROM book_review WHERE book_id = :bookId")
    fun deleteAll(bookId: Int)

    /**
     * Highest rating comes first, and ties have no set order.
     */
    @Query("SELECT * FROM book_review WHERE book_id = :bookId ORDER BY rating DESC")
    fun getReviewsForBook(bookId: Int): DataSource.Factory<Int, Review>

    @Query("SELECT count(*) FROM book_review WHERE book_id = :bookId")
    fun getReviewsForBookCount(bookId: Int): Int


}
