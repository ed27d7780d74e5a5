/*
 * Turns a book into a grid cell model with its id, title, cover photo and total rating. equals and
 * hashCode depend only on the id, while isContentsSame compares all four fields.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.grid_book

import com.evveza.pnf.urdu_app.components.lazy_loading.PaginatedItemDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book

data class GridBookDataModel(
    val id: Int,
    val name: String,
    val thumbnailUrl: String?,
    val rating: Float
) : PaginatedItemDataModel {
    constructor (book: Book) : this (
        id = book.id,
        name = book.title,
        thumbnailUrl = book.getCoverPhoto(),
        rating = book.totalRate
    )

    override fun equals(other: Any?): Boolean {
        return other is GridBookDataModel && other.id == this.id
    }

    override fun hashCode(): Int = id

    /**
     * The Float rating is compared with ==, so any change to the rating, however small, counts as
     * changed content.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return (other is GridBookDataModel
                && other.id == this.id
                && other.name == this.name
                && other.thumbnailUrl == this.thumbnailUrl
                && other.rating == this.rating)
    }
}
