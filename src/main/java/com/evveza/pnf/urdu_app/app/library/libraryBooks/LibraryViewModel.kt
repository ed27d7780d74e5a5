/*
 * Contract for the library screen's view model. It pages books by PAGE_SIZE with category filter
 * and sort order, and tracks network availability. It starts book downloads and deletions, and
 * updates a book's stop position locally.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category

interface LibraryViewModel : ViewModelFacade<LibraryViewEvent> {
    val PAGE_SIZE: Int

    fun isNetworkAvailable(): Boolean
    fun setNetworkAvailable(isNetworkAvailable: Boolean)
    var filterByCategory: Category
    fun loadLibrary(refresh: Boolean)
    fun updateStopAtLocally(bookId: Int, stopAtChapter: Int, stopAtSeconds: Int)
    var sortAscending: Boolean

    fun downloadBook(bookId: Int, bookName: String)
    fun deleteBook(bookId: Int, bookName: String)
    fun trackMediaStoppedIfAny()
}
