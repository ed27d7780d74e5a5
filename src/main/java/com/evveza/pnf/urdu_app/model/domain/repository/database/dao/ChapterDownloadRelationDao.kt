package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ChapterDownloadRelation

@Dao
interface ChapterDownloadRelationDao {

    /**
     * A book downloaded again after a delete writes the same rows again, which replace the old ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadUri(relation: ChapterDownloadRelation)

    /**
     * Drops every stored chapter uri of one book, so that a fresh set can be inserted.
     */
    @Query("DELETE FROM chapter_download_relation WHERE book_id = :bookId")
    fun deleteUris(bookId: Int)

    @Query("SELECT fileUri FROM chapter_download_relation WHERE book_id=:bookId AND chapter_order = :chapterOrder")
    fun getDownloadUri(bookId: Int, chapterOrder: Int): String
}
