/*
 * Holds the loaded state of the category list: the paged categories plus whether a clear-selection
 * button should show.
 */
package com.evveza.pnf.urdu_app.app.select_category

import androidx.paging.PagedList
import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDataModel
import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableDataModel

sealed class SelectCategoryDataModel : LazyLoadableDataModel<CategoryDataModel> {
    data class CategoriesLoaded(
        val showClearSelectionButton: Boolean,
        val categories: PagedList<CategoryDataModel>
    ) : SelectCategoryDataModel()
}
