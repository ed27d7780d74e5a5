/*
 * Reads and writes the book table. The paged, Observable and blocking readers here return bare
 * rows, which the extension functions in BookDaoKt wrap to attach related data.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import io.reactivex.Observable

@Dao
interface BookDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(books: List<Book>)

    @Query("DELETE FROM book")
    fun deleteAll()

    @Query("SELECT * FROM book WHERE book.id = :id")
    fun getBookWithId(id: Int): Observable<Book>

    @Query("SELECT * FROM book WHERE book.id = :id")
    fun getImmediateBookWithId(id: Int): Book

    /**
     * Pages only books that have a book_download_state row, sorted by title.
     */
    @Query("SELECT * FROM book WHERE book.id IN(SELECT book_id from book_download_state) ORDER BY title ASC")
    fun getBooks(): DataSource.Factory<Int, Book>

    @Query("SELECT count(*) FROM book")
    fun getBookCount(): Int
    /**
     * Of the given ids, returns those that have a download state row whose updated_at differs from
     * the book's own updated_at. Ids with no such row are left out.
     */
    @Query("SELECT book.id FROM book INNER JOIN book_download_state on book.id = book_download_state.book_id WHERE book.updated_at != book_download_state.updated_at AND book.id IN (:ids)")
    fun getBookIdsThatAreFetched(ids: List<Int>): List<Int>
}
