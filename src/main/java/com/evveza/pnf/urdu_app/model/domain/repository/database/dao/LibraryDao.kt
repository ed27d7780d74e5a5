/*
 * Holds library_item rows, which store stopAtChapter and stopAtSeconds per book. Pages them joined
 * to book and book_download_state, with title and category filters.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomWarnings
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem

@Dao
interface LibraryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(libraryItems: List<LibraryItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(libraryItem: LibraryItem)

    @Query("DELETE FROM library_item")
    fun deleteAll()

    @Query("SELECT library_item.* FROM library_item INNER JOIN book ON library_item.book_id = book.id WHERE book.id = :id")
    fun getLibraryDetailsForBook(id: Int): LibraryItem

    @Query("SELECT * FROM book WHERE book.id IN(SELECT book_id from library_item) ORDER BY title ASC")
    fun getLibraryBooks(): List<LibraryItem>

    @Query("SELECT count(*) FROM library_item")
    fun getBookCount(): Int

    /**
     * Only library_item columns are selected, so rows map onto LibraryItem. The inner joins drop
     * items whose book or download state row is missing. titleFilter is a LIKE pattern tested
     * against title or tags, and a categoryId of -1 turns the category test off.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT library_item.* FROM library_item INNER JOIN book ON library_item.book_id = book.id INNER JOIN book_download_state ON book_download_state.book_id = book.id WHERE (title LIKE :titleFilter OR tags LIKE :titleFilter) AND (:categoryId = -1 OR book.category_id = :categoryId) ORDER BY title ASC")
    fun getBooksAscending(categoryId: Int, titleFilter: String?): DataSource.Factory<Int, LibraryItem>

    /**
     * Same filters and joins as getBooksAscending, with titles in descending order.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT library_item.* FROM library_item INNER JOIN book ON library_item.book_id = book.id INNER JOIN book_download_state ON book_download_state.book_id = book.id WHERE (title LIKE :titleFilter OR tags LIKE :titleFilter) AND (:categoryId = -1 OR book.category_id = :categoryId) ORDER BY title DESC")
    fun getBooksDescending(categoryId: Int, titleFilter: String?): DataSource.Factory<Int, LibraryItem>

    /**
     * Updates every library_item row for the book; nothing happens if there is none.
     */
    @Query("UPDATE library_item SET stopAtChapter=:stopAtChapter, stopAtSeconds=:stopAtSeconds WHERE book_id = :bookId")
    fun updateStopAt(bookId: Int, stopAtChapter: Int, stopAtSeconds: Int)
}
