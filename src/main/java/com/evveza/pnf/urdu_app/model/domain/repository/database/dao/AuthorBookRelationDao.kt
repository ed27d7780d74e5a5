/*
 * Room DAO that bulk-writes rows of the author_book_relation join table; a row whose key already
 * exists is replaced.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.evveza.pnf.urdu_app.model.domain.pojo.db.AuthorBookRelation

@Dao
interface AuthorBookRelationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(relations: List<AuthorBookRelation>)
}
