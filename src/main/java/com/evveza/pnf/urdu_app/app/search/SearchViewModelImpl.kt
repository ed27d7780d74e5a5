/*
 * Runs book title searches: each public call posts a loading state, then sets one of two inputs,
 * which a mediator merges into a term-and-flag pair; switchMap then starts a new repository query
 * for each pair.
 */
package com.evveza.pnf.urdu_app.app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class SearchViewModelImpl @Inject constructor(
    private val booksRepository: BookRepository
) : BaseViewModel<SearchViewEvent>(), SearchViewModel {
    private val searchTerm = MutableLiveData<String>()
    private val refreshSearch = MutableLiveData<Boolean>()

    // Emits the current search term together with the refresh flag whenever either changes
    private val combinerLiveData = MediatorLiveData<Pair<String, Boolean>>().apply {
        addSource(searchTerm) { value = (it to (refreshSearch.value ?: false)) }
        addSource(refreshSearch) { value = ((searchTerm.value ?: "") to (it)) }
    }

    override val searchResult: LiveData<SearchViewEvent?> =
        combinerLiveData.switchMap {
            liveData {
                emitSource(booksRepository.getBooksByTitle(it.first).asLiveData(Dispatchers.Main))
            }
        }

    override fun refresh() {
        postLoadingOnMain()
        // Setting the value notifies observers again even when it is already true; like
        // fetchByText, this must run on the main thread.
        refreshSearch.value = true
    }

    override fun fetchByText(text: String) {
        postLoadingOnMain()
        searchTerm.value = text
    }

}
