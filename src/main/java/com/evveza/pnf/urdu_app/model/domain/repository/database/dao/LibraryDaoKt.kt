/*
 * Builds the paged library source: it normalises the title and category filters, picks the sort
 * direction, and attaches each item's full book.
 */
@file:JvmName("LibraryDaoKt")

package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.paging.DataSource
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource

fun LibraryDao.getPaginatedBooks(
    sortAscending: Boolean,
    categoryIdFilter: Int?,
    titleFilter: String?,
    booksDataSource: BooksDataSource
): DataSource.Factory<Int, LibraryItem> {
    // A null or blank filter becomes %%, which matches any title; "rain" becomes %rain%, a
    // substring match.
    val title = if (titleFilter == null || titleFilter.isBlank()) "%%" else "%$titleFilter%"
    val allBookId = Category.categoryLibAllBooks.id
    // Both null and the all-books category id become -1 below, which the query treats as no
    // category filter.
    val categoryId = if (categoryIdFilter == null || categoryIdFilter == allBookId) null else categoryIdFilter
    return (if (sortAscending) getBooksAscending(categoryId ?: -1, title)
    else getBooksDescending(categoryId ?: -1, title))
        .map { item ->
            item.book = booksDataSource.getImmediateBookWithId(item.bookId)
            item
        }
}
