/*
 * Keeps one download flag per book in book_download_state and lets callers check, create and
 * toggle it.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookDownloadState

@Dao
interface BookDownloadStateDao {
    /**
     * Has no conflict strategy, so Room's default ABORT makes a second row with the same key fail;
     * insertIfNotExist checks for a row first.
     */
    @Insert
    fun insertBookDownloadState(bookDownloadState: BookDownloadState): Long

    @Query("SELECT downloaded FROM book_download_state WHERE book_id = :bookId")
    fun isDownloadedBook(bookId: Int): Boolean

    @Query("SELECT EXISTS(SELECT * FROM book_download_state WHERE book_id = :bookId)")
    fun isBookExist(bookId: Int): Boolean

    /**
     * Changes nothing when the book has no row yet.
     */
    @Query("UPDATE book_download_state SET downloaded = :isDownloaded WHERE book_id = :bookId")
    fun updateBook(bookId: Int, isDownloaded: Boolean)
}
