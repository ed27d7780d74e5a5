/*
 * Holds the overview fields for one book; the secondary constructor flattens a Book into author
 * and narrator full names, publisher name, duration and description.
 */
package com.evveza.pnf.urdu_app.app.book.overview

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book

data class BookOverviewDataModel(
    val authors: List<String>?,
    val narrators: List<String>?,
    val publisher: String?,
    val duration: Int,
    val description: String?
) {
    constructor(book: Book) : this(
        authors = book.authors.map { it.fullName },
        narrators = book.narrators.map { it.fullName },
        publisher = book.publisher?.name,
        duration = book.duration,
        description = book.description
    )
}
