/*
 * Bulk-inserts publisher_book_relation rows, which PublisherDao.getPublisherForBook joins through;
 * rows with existing keys are replaced.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.evveza.pnf.urdu_app.model.domain.pojo.db.PublisherBookRelation

@Dao
interface PublisherBookRelationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(relations: List<PublisherBookRelation>)
}
