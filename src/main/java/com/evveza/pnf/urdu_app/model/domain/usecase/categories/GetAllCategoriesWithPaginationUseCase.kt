package com.evveza.pnf.urdu_app.model.domain.usecase.categories

import androidx.paging.PagedList
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case for getting all categories with pagination.
 *
 * Notes:
 * - Repository handles the actual pagination implementation
 * - Mapper function transforms Category to T
 * - getCategoryId function extracts the category ID from T
 *
 * Usage:
 * ```
 * val pagedList = getAllCategoryUseCase.execute(
 *     pageSize = 10,
 *     mapper = { category -> CategoryPresentationModel(category) },
 *     getCategoryId = { it.category.id }
 * )
 * ```
 */
class GetAllCategoriesWithPaginationUseCase<T : Any> @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    /**
     * Executes the use case.
     *
     * @param pageSize Number of items per page
     * @param mapper Function to transform Category to T
     * @param getCategoryId Function to extract category ID from T
     * @return Observable of PagedList<T>
     */
    fun execute(
        pageSize: Int,
        mapper: (Category) -> T,
        getCategoryId: (T) -> Int
    ): Observable<PagedList<T>> {
        // T is fixed by the caller. pageSize, mapper and getCategoryId are passed through
        // unchanged, so paging and mapping rules live in the repository. Only subscription moves
        // to diskIO. PagedList updates arrive on whichever thread the repository emits them.
        return categoriesRepository.allCategories<T>(pageSize, mapper,getCategoryId)
            .subscribeOn(appSchedulers.diskIO)
    }
}
