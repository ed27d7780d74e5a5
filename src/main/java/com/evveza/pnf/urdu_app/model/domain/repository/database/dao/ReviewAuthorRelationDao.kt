/*
 * Bulk-inserts review_author_relation rows used by ReviewAuthorDao.getAuthorForReview; rows with
 * existing keys are replaced.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ReviewAuthorRelation

@Dao
interface ReviewAuthorRelationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(relations: List<ReviewAuthorRelation>)

}
