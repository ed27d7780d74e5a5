/*
 * Stores categories and pages them in two ways: all of them by id, or only those linked to books
 * that have a download state.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category

@Dao
interface CategoriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<Category>)

    @Query("DELETE FROM category")
    fun deleteAll()

    @Delete
    fun delete(categories: List<Category>)

    @Query("SELECT * FROM category ORDER BY id ASC")
    fun getCategories(): DataSource.Factory<Int, Category>

    @Query("SELECT count(*) FROM category")
    fun getCount(): Int

    /**
     * A category appears once even if several linked books qualify, because IN only tests
     * membership. These results are sorted by title, unlike getCategories.
     */
    @Query("SELECT * FROM category WHERE id in (SELECT book_category_relation.category_id FROM book_category_relation INNER JOIN book_download_state ON book_category_relation.book_id = book_download_state.book_id) ORDER BY title ASC")
    fun getLibraryCategories(): DataSource.Factory<Int, Category>
}
