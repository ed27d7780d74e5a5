/*
 * Turns category choices, refreshes and load requests into one nullable category id, and shows the
 * repository's programs for the latest id as view events. Each new id posts a loading state before
 * its stream is observed. Scrolling near the end of the list asks the repository for more
 * programs.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgramsViewModelImpl @Inject constructor(
    val booksRepository: BookRepository
) : BaseViewModel<ProgramsViewEvent>(), ProgramsViewModel {

    val categorySelected = MutableLiveData<Int>()
    private val refreshPrograms = MutableLiveData<Boolean>()
    private val loadPrograms = MutableLiveData<Boolean>()
    companion object {
        private const val VISIBLE_THRESHOLD = 4 // Amount of items left to scroll before the event is hit
    }
    /**
     * Category ids of zero or below become null, refresh re-sends the current valid category, and
     * a load request always sends null. For example, category 3 gives 3 and category 0 gives null.
     */
    private val categorizedRequestLiveData = MediatorLiveData<Int?>().apply {
        addSource(categorySelected) {
            value = it.takeIf { it > 0 }
        }
        addSource(refreshPrograms) {
            value = categorySelected.value.takeIf { it != null && it > 0 }
        }
        addSource(loadPrograms) {
            value = null
        }
    }

    /**
     * switchMap stops watching the previous repository stream, so only the latest request's
     * results arrive.
     */
    override val programsResult: LiveData<ProgramsViewEvent> = categorizedRequestLiveData.switchMap {
        postLoadingOnMain()
        liveData {
            emitSource(booksRepository.getProgramsFlow(it).asLiveData(Dispatchers.Main))
        }
    }

    override fun refresh() {
        postLoadingOnMain()
        refreshPrograms.value = true
    }

    override fun loadPrograms() {
        postLoadingOnMain()
        loadPrograms.value = true
    }

    override fun listScrolled(
        visibleItemCount: Int,
        lastVisibleItemPosition: Int,
        totalItemCount: Int
    ) {
        // With 5 visible items, the last visible at position 10 and 19 items in all, 5 + 10 + 4 =
        // 19 meets the total, so more programs are fetched.
        if (visibleItemCount + lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            postLoadingOnMain()
            viewModelScope.launch {
                booksRepository.fetchMorePrograms()
            }
        }
    }

    override fun fetchByCategory(categoryId: Int) {
        // This sets LiveData with setValue, so it must run on the main thread.
        categorySelected.value = categoryId
    }


}
