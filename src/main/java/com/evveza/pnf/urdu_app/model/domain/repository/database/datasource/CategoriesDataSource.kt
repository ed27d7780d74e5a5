/*
 * Caches categories with a one-day refresh period and serves them as paged lists, either of all
 * categories or of the library view. allCategories and libraryCategories set filterMode and then
 * build the list through the base class's all with a CategoriesBoundaryCallback. getDataSource
 * reads filterMode to choose which factory to use. Because the class is a singleton, the mode is
 * shared state, and the most recent call decides which factory getDataSource builds.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesBoundaryCallback
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import com.evveza.pnf.urdu_app.model.domain.repository.database.Metadata

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Data source for categories
 */
@Singleton
class CategoriesDataSource @Inject constructor(
        private val categoriesRepository: CategoriesRepository, database: DhadDb, appSchedulers: AppSchedulers) :
        AutorefreshableDataSource<Category>(TimeUnit.DAYS.toMillis(1), database, appSchedulers) {

    override val lastSyncedAtTimestamp get() = database.metadata().getCategoriesSyncedAt()

    /**
     * In LIBRARY mode the factory serves the two fixed library categories. A null or ALL mode
     * falls through to the stored category query.
     */
    override fun getDataSource(): DataSource.Factory<Int, Category> {
        return if (this.filterMode == CategoryFilterMode.LIBRARY) {
            database.categories().getLibraryCategories()
            LibraryCategoryDataSource(listOf(Category.categoryLibAllBooks,
                    Category.categoryLibBooksOnDevice)
            )
        } else database.categories().getCategories()
    }

    override fun getStoredItemCount() = database.categories().getCount()

    override fun updateSyncedTimestamp() {
        database.metadata().insert(Metadata.categoriesSynced())
    }

    override fun insertItems(items: List<Category>) {
        database.categories().insert(items)
    }

    override fun deleteAllStoredItems() {
        database.categories().deleteAll()
    }

    /**
     * Stays null until one of the public entry points runs, and null selects the all-categories
     * branch.
     */
    private var filterMode: CategoryFilterMode? = null

    fun <T> allCategories(pageSize: Int, mapper: (Category) -> T, getCategoryId: (T) -> Int): Observable<PagedList<T>> {
        this.filterMode = CategoryFilterMode.ALL
        return getPaginatedResults(pageSize, mapper, getCategoryId)
    }

    /**
     * The boundary callback receives this data source and the base class's bag, so it can store
     * fetched pages through this class and tie its subscriptions to that bag.
     */
    private fun <T> getPaginatedResults(pageSize: Int,
                                        mapper: (Category) -> T,
                                        getCategoryId: (T) -> Int): Observable<PagedList<T>> {
        return all(pageSize,
                CategoriesBoundaryCallback(
                        categoriesRepository,
                        categoriesDataSource = this,
                        pageSize = pageSize,
                        bag = this.bag,
                        getCategoryId = getCategoryId), mapper)
    }

    fun <T> libraryCategories(pageSize: Int,
                              mapper: (Category) -> T,
                              getCategoryId: (T) -> Int): Observable<PagedList<T>> {
        this.filterMode = CategoryFilterMode.LIBRARY
        return getPaginatedResults(pageSize, mapper, getCategoryId)
    }

}
