/*
 * Events the library screen receives: a loaded page of books with a last-page flag, a sort change,
 * a stop-position update and invalidated data.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks

import com.evveza.pnf.urdu_app.app.adapter_delegates.library.LibraryBookDataModel

sealed class LibraryViewEvent {
    data class BooksLoaded(val books: List<LibraryBookDataModel>, val isLastPage: Boolean) :
        LibraryViewEvent()

    data class SortChanged(val isAscending: Boolean) : LibraryViewEvent()
    object StopAtUpdated : LibraryViewEvent()
    object DataInvalidated : LibraryViewEvent()

}
