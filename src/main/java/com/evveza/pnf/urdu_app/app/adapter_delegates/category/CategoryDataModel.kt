/*
 * Wraps a category as a paginated list item that holds its id, name and selection flag. Identity
 * and content are kept apart: equals and hashCode depend only on the id, while isContentsSame also
 * checks what the row shows.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.category

import com.evveza.pnf.urdu_app.components.lazy_loading.PaginatedItemDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category

data class CategoryDataModel(
    val id: Int,
    val name: String,
    val isSelected: Boolean
) : PaginatedItemDataModel {
    constructor (
        category: Category,
        isSelected: Boolean
    ) : this (
        id = category.id,
        name = category.name,
        isSelected = isSelected
    )

    /**
     * Two models with the same id are equal even if their name or selection differs, so a change
     * in selection only shows up through isContentsSame; hashCode returns the id to stay
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is CategoryDataModel && other.id == this.id
    }

    override fun hashCode(): Int = id

    /**
     * Content check for a matching id; the name and selection are compared.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return (other is CategoryDataModel
                && this.id == other.id
                && this.name == other.name
                && this.isSelected == other.isSelected)
    }
}
