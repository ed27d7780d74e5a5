/*
 * Declares what a discover screen can do: observe booksResult for events, and call refresh,
 * loadBooks, listScrolled and fetchByCategory to change what is loaded.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks

import androidx.lifecycle.LiveData
import com.evveza.pnf.urdu_app.app.base.ViewModelFacade
import com.evveza.pnf.urdu_app.app.discover.DiscoverViewEvent

interface DiscoverViewModel : ViewModelFacade<DiscoverViewEvent> {
    val booksResult: LiveData<DiscoverViewEvent>

    fun refresh()
    fun loadBooks()

    /**
     * Receives scroll counts so the implementation can decide when to fetch more.
     */
    fun listScrolled(visibleItemCount: Int, lastVisibleItemPosition: Int, totalItemCount: Int)

    fun fetchByCategory(categoryId: Int)
}
