/*
 * Callers set a search term or request a refresh, then observe searchResult for the resulting
 * events.
 */
package com.evveza.pnf.urdu_app.app.search

import androidx.lifecycle.LiveData

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface SearchViewModel : ViewModelFacade<SearchViewEvent> {
    val searchResult: LiveData<SearchViewEvent?>
    fun fetchByText(text: String)
    fun refresh()
}
