/*
 * Stores publishers and finds a book's publisher through publisher_book_relation.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Publisher

@Dao
interface PublisherDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(publishers: List<Publisher>)

    @Query("DELETE FROM publisher")
    fun deleteAll()

    /**
     * Returns null when the book has no relation row. If there are several, Room keeps only the
     * first row.
     */
    @Query("SELECT * FROM publisher INNER JOIN publisher_book_relation ON publisher.id = publisher_book_relation.publisher_id WHERE publisher_book_relation.book_id = :bookId")
    fun getPublisherForBook(bookId: Int): Publisher?
}
