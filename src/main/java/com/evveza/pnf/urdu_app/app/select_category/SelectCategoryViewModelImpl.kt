/*
 * Supplies category pages for the select-category screen and picks the all-categories or the
 * library-categories paginated use case by mode. Each category is wrapped with a flag marking the
 * earlier selected id. Each page list is wrapped in CategoriesLoaded together with whether a
 * selection existed. Invalidation and refresh go to their own use cases, and repository state is
 * passed straight through.
 */
package com.evveza.pnf.urdu_app.app.select_category

import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDataModel
import com.evveza.pnf.urdu_app.components.lazy_loading.BaseLazyLoadableViewModelImpl
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode
import com.evveza.pnf.urdu_app.model.domain.repository.State
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.GetAllCategoriesWithPaginationUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.GetLibraryCategoriesWithPaginationUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.InvalidateCategoriesUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.RefreshCategoriesUseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SelectCategoryViewModelImpl @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    private val getAllCategoriesWithPaginationUseCase: GetAllCategoriesWithPaginationUseCase<CategoryDataModel>,
    private val getLibraryCategoriesWithPaginationUseCase: GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel>,
    private val invalidateCategoriesUseCase: InvalidateCategoriesUseCase,
    private val refreshCategoriesUseCase: RefreshCategoriesUseCase
) : BaseLazyLoadableViewModelImpl<SelectCategoryDataModel>(),
    SelectCategoryViewModel {

    companion object {
        const val PAGE_SIZE = 50
        const val LIBRARY_CATEGORY_PAGE_SIZE = 1
    }

    /**
     * Must be assigned, as the fragment does in loadData, before getPagesStream runs, or reading
     * it throws UninitializedPropertyAccessException.
     */
    override lateinit var mode: CategoryFilterMode
    override var previouslySelectedCategoryId: Int? = null

    override fun getRepositoryNetworkUpdatesStream(): Observable<State> =
        categoriesRepository.getState()

    override fun getPagesStream(): Observable<SelectCategoryDataModel> {
        // ALL pages by PAGE_SIZE, and every other mode uses the library use case with
        // LIBRARY_CATEGORY_PAGE_SIZE. In both, the second lambda keys items by id and the first
        // marks the selection. With previouslySelectedCategoryId 7, only the category whose id is
        // 7 gets isSelected true, and with null none do.
        return (if (mode == CategoryFilterMode.ALL) {
            getAllCategoriesWithPaginationUseCase.execute(PAGE_SIZE,
                {
                    CategoryDataModel(
                        category = it,
                        isSelected = it.id == previouslySelectedCategoryId
                    )
                },
                { it.id })
        } else
            getLibraryCategoriesWithPaginationUseCase.execute(
                LIBRARY_CATEGORY_PAGE_SIZE,
                {
                    CategoryDataModel(
                        category = it,
                        isSelected = it.id == previouslySelectedCategoryId
                    )
                },
                { it.id }
            )).map {
            // showClearSelectionButton is true whenever an id was given, in every mode, and the
            // fragment also hides the item for LIBRARY.
            SelectCategoryDataModel.CategoriesLoaded(
                showClearSelectionButton = previouslySelectedCategoryId != null,
                categories = it
            )
        }
    }


    override fun getInvalidateDataSourceUseCase(): Single<Unit> = invalidateCategoriesUseCase
        .execute()

    /**
     * Refresh always asks for PAGE_SIZE, whatever the mode.
     */
    override fun getRefreshDataSourceUseCase(): Single<Unit> = refreshCategoriesUseCase.execute(PAGE_SIZE)
}
