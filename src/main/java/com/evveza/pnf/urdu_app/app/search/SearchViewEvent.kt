/*
 * Outcomes of a search sent to the view: found books, a failure, or invalidation, each carrying a
 * mutable consumed flag.
 */
package com.evveza.pnf.urdu_app.app.search

import com.evveza.pnf.urdu_app.app.adapter_delegates.search.SearchBookDataModel

sealed class SearchViewEvent(var consumed: Boolean = false) {
    data class ResultsLoadSuccess(val books: List<SearchBookDataModel>) : SearchViewEvent()
    data class ResultsLoadError(val throwable: Throwable) : SearchViewEvent()
    object DataInvalidated : SearchViewEvent()
}
