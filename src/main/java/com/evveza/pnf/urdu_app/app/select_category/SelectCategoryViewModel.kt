/*
 * Extends the lazy-loading view model with the filter mode and the earlier selection, which the
 * fragment sets before loading.
 */
package com.evveza.pnf.urdu_app.app.select_category

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableViewModel
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode

interface SelectCategoryViewModel : LazyLoadableViewModel<SelectCategoryDataModel> {
    var mode: CategoryFilterMode
    var previouslySelectedCategoryId: Int?
}
