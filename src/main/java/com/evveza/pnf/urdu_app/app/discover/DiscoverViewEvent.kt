/*
 * Outcomes shown on the discover view: loaded grid books, a load failure, or stale data, each with
 * a mutable consumed flag.
 */
package com.evveza.pnf.urdu_app.app.discover

import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_book.GridBookDataModel

sealed class DiscoverViewEvent(var consumed: Boolean = false) {
    data class BooksLoadSuccess(val books: List<GridBookDataModel>) : DiscoverViewEvent()
    data class BooksLoadError(val throwable: Throwable) : DiscoverViewEvent()
    object DataInvalidated : DiscoverViewEvent()
}
