/*
 * Stores chapters per book, matched in queries by books_id and order, and records a downloaded
 * file URI on a chapter.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter

@Dao
interface ChapterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chapters: List<Chapter>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chapter: Chapter)

    @Query("DELETE FROM chapter")
    fun deleteAll()

    /**
     * order is quoted because ORDER is an SQL keyword. Chapters come back in ascending order.
     */
    @Query("SELECT * FROM chapter WHERE books_id = :bookId ORDER BY `order` ASC")
    fun getChapters(bookId: Int): List<Chapter>

    /**
     * Writes the fileUri column of the chapter table, whereas updateForeignObjects reads chapter
     * URIs from chapter_download_relation.
     */
    @Query("UPDATE chapter SET fileUri=:fileUri WHERE books_id=:bookId AND `order` = :chapterOrder")
    fun updateDownloadUri(bookId: Int, chapterOrder: Int, fileUri: String)

    @Query("SELECT EXISTS(SELECT * FROM chapter WHERE books_id=:bookId AND `order` = :chapterOrder)")
    fun isChapterExist(bookId: Int, chapterOrder: Int): Boolean
}
