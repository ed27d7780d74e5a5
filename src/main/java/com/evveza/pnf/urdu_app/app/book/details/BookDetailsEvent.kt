/*
 * Events the details activity handles: another book picked from search results, or the book added
 * to the library.
 */
package com.evveza.pnf.urdu_app.app.book.details

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent

sealed class BookDetailsEvent : LazyLoadableEvent() {

    data class SearchScreenItemClicked(val bookId: Int) : BookDetailsEvent()

    object AddToLibraryEvent : BookDetailsEvent()

}
