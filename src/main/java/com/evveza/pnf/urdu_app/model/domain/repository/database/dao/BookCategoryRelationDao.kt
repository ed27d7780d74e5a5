/*
 * Bulk-inserts book_category_relation rows, the links CategoriesDao.getLibraryCategories joins
 * through; a row with an existing key is replaced.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookCategoryRelation

@Dao
interface BookCategoryRelationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(relations: List<BookCategoryRelation>)
}
