/*
 * Events from the search screen; OnBookClicked carries the id of the tapped book.
 */
package com.evveza.pnf.urdu_app.app.search

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent

sealed class SearchEvent : LazyLoadableEvent() {
    data class OnBookClicked(val bookId: Int) : SearchEvent()
}
