/*
 * Stores samples and returns a book's sample, or null when it has none. If there are several rows,
 * Room keeps the first.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Sample

@Dao
interface SampleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sample: List<Sample>)

    @Query("DELETE FROM sample")
    fun deleteAll()

    @Query("SELECT * FROM sample WHERE book_id = :bookId")
    fun getSampleForABook(bookId: Int): Sample?
}
