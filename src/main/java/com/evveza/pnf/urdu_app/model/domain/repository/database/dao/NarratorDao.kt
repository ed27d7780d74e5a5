/*
 * Stores narrators and lists a book's narrators through narrator_book_relation, one per relation
 * row, or an empty list when there are none.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Narrator

@Dao
interface NarratorDao {
    /**
     * A narrator whose key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(narrators: List<Narrator>)

    @Query("SELECT * FROM narrator INNER JOIN narrator_book_relation ON narrator.id = narrator_book_relation.narrator_id WHERE narrator_book_relation.book_id = :bookId")
    fun getNarrators(bookId: Int): List<Narrator>
}
