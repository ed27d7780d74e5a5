/*
 * Merges three triggers (a chosen category, a refresh and a plain load) into one category request.
 * booksResult switches to the repository's book flow for each new request and drops the previous
 * one. Scrolling near the list end launches a fetch of more books in viewModelScope.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.app.discover.DiscoverViewEvent
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiscoverViewModelImpl @Inject constructor(
    private val booksRepository: BookRepository
) : BaseViewModel<DiscoverViewEvent>(), DiscoverViewModel {

    private val categorySelected = MutableLiveData<Int>()
    private val refreshBooks = MutableLiveData<Boolean>()
    private val loadBooks = MutableLiveData<Boolean>()

    // Emits the category to load, or null when books are requested without a category
    private val categorizedRequestLiveData = MediatorLiveData<Int>().apply {
        // A category of 0 or less becomes null, so -1 requests books without a category.
        addSource(categorySelected) { categoryId ->
            value = categoryId.takeIf { it > 0 }
        }
        addSource(refreshBooks) {
            // Re-emits the last category, or null if none was chosen or it was 0 or less, so a
            // fresh flow is built for it.
            value = categorySelected.value.takeIf { it != null && it > 0 }
        }
        addSource(loadBooks) {
            // Ignores any selected category.
            value = null
        }
    }

    /**
     * Each request value replaces the previously returned liveData, so only the latest flow is
     * observed.
     */
    override val booksResult: LiveData<DiscoverViewEvent> = categorizedRequestLiveData.switchMap { cat ->
        postLoadingOnMain()

        liveData {
            val booksFlow = booksRepository.getBooksFlow(cat)
                .asLiveData(Dispatchers.Main)

            emitSource(booksFlow)
        }
    }

    override fun refresh() {
        postLoadingOnMain()
        refreshBooks.value = true
    }

    override fun loadBooks() {
        postLoadingOnMain()
        loadBooks.value = true
    }

    override fun listScrolled(visibleItemCount: Int, lastVisibleItemPosition: Int, totalItemCount: Int) {
        // With 10 visible, last position 85 and threshold 5, the sum is 100, so any total up to
        // 100 triggers a fetch on every such call.
        if (visibleItemCount + lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            postLoadingOnMain()
            viewModelScope.launch {
                booksRepository.fetchMoreBooks()
                Log.i("LOG_TAG", "** list scrolled **")
            }
        }
    }

    override fun fetchByCategory(categoryId: Int) {
        categorySelected.value = categoryId
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }
}
