package com.evveza.pnf.urdu_app.model.domain.usecase.categories

import androidx.paging.PagedList
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case for fetching library categories with pagination.
 * Uses generic type T for the transformed data.
 *
 * Notes:
 * - Repository handles the actual pagination implementation
 * - Mapper function transforms Category to T
 * - getCategoryId function extracts the category ID from T
 *
 * Usage:
 * ```
 * val pagedList = getLibraryCategoriesUseCase.execute(
 *     pageSize = 10,
 *     mapper = { category -> CategoryWithBookCountPresentationModel(category) },
 *     getCategoryId = { it.category.id }
 * )
 * ```
 */
class GetLibraryCategoriesWithPaginationUseCase<T : Any> @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    /**
     * pageSize is the number of items per page. mapper turns each Category into T, and
     * getCategoryId reads the category id back from T.
     */
    fun execute(
        pageSize: Int,
        mapper: (Category) -> T,
        getCategoryId: (T) -> Int
    ): Observable<PagedList<T>> {
        // This passes through the same way as the all-categories case but reads libraryCategories.
        // Only subscription moves to diskIO.
        return categoriesRepository.libraryCategories<T>(pageSize, mapper, getCategoryId)
            .subscribeOn(appSchedulers.diskIO)
    }
}
