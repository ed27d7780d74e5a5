/*
 * Holds the title, optional cover URL, rating and library flag shown for a book, and can be built
 * straight from a Book.
 */
package com.evveza.pnf.urdu_app.app.book.details

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book

data class BookDetailsDataModel(
    val title: String,
    val thumbnailUrl: String?,
    val rating: Float,
    val inLibrary: Boolean
) {

    constructor(book: Book) : this(book.title,
        book.getCoverPhoto(),
        book.totalRate,
        book.isInLibrary)

}
