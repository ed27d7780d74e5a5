/*
 * Turns a Book into a search-result item for a paginated list. As with reviews, identity rests on
 * the id alone, and isContentsSame compares every displayed field.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.search

import com.evveza.pnf.urdu_app.components.lazy_loading.PaginatedItemDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book

data class SearchBookDataModel(
    val id: Int,
    val title: String,
    val thumbnailUrl: String?,
    val author : String,
    val narrator : String
) : PaginatedItemDataModel{
    /**
     * The cover URL comes from getCoverPhoto. The author and narrator text come from the book's
     * listed strings.
     */
    constructor(book: Book):
            this(
                book.id,
                book.title,
                book.getCoverPhoto(),
                book.listedAuthors,
                book.listedNarrators
            )

    // Identity is the id alone; content changes are checked in isContentsSame
    override fun equals(other: Any?): Boolean {
        val model = other as? SearchBookDataModel
        return model != null && model.id == id
    }

    /**
     * Matches the id-only equals, so a changed title for the same id keeps the same hash.
     */
    override fun hashCode(): Int = id

    /**
     * Returns false for a non-SearchBookDataModel or null. Otherwise it needs all five fields to
     * match.
     */
    override fun isContentsSame(other: Any?): Boolean {
        val model = other as? SearchBookDataModel
        return model != null && model.id == id && model.title == title
                && model.thumbnailUrl == thumbnailUrl && model.author == author
                && model.narrator == narrator
    }
}
