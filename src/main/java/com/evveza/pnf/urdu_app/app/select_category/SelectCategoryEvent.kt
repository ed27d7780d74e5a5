/*
 * Outcomes of the selection screen: a category picked by id and name, or the filter cleared.
 */
package com.evveza.pnf.urdu_app.app.select_category

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent

sealed class SelectCategoryEvent : LazyLoadableEvent() {
    data class CategorySelected(val id: Int, val name: String) : SelectCategoryEvent()

    object CategoryFilterCleared : SelectCategoryEvent()
}
