/*
 * Stores book pictures and returns a book's pictures in ascending created_at order, or an empty
 * list when it has none.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Picture

@Dao
interface PictureDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pictures: List<Picture>)

    @Query("SELECT * FROM picture WHERE book_id = :bookId ORDER BY created_at")
    fun getPictures(bookId: Int): List<Picture>
}
