/*
 * Stores authors and reads the authors of one book by joining author to author_book_relation.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Author

@Dao
interface AuthorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(authors: List<Author>)

    @Query("DELETE FROM author")
    fun deleteAll()

    /**
     * Returns one entry per matching relation row, and an empty list when the book has no relation
     * rows.
     */
    @Query("SELECT * FROM author INNER JOIN author_book_relation ON author.id = author_book_relation.author_id WHERE author_book_relation.book_id = :bookId")
    fun getAuthorsForBook(bookId: Int): List<Author>
}
