/*
 * Drives the book details screen. Changing bookId subscribes to that book's stream through
 * GetBookWithIdUseCase, wraps each emission in BookDetailsDataModel and posts it from the main
 * scheduler. Separately, addToLibrary sends a Retrofit request and turns the reply into a
 * BookAddedToLibraryState on a LiveData, logging analytics only on success. The analytics methods
 * read bookId and bookTitle, so both should be set before they are called.
 */
package com.evveza.pnf.urdu_app.app.book.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.model.domain.usecase.books.GetBookWithIdUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookDetailsViewModelImpl @Inject constructor(
    private val getBookWithIdUseCase: GetBookWithIdUseCase,
    private val libraryRepository: LibraryRepository,
    getUserUseCase: GetUserUseCase
) : BaseViewModel<BookDetailsDataModel>(getUserUseCase), BookDetailsViewModel {


    override var bookId: Int = 0
        set(value) {
            // Only a changed id reloads: setting 7 twice shows loading and subscribes once, and
            // assigning the initial 0 never loads anything.
            if (field != value) {
                field = value
                postLoadingOnMain()
                bindToBookUpdates()
            }
        }

    override var bookTitle: String = ""

    private val _bookAddedToLibrary = MutableLiveData<BookAddedToLibraryState>()
    override var bookAddedToLibrary: LiveData<BookAddedToLibraryState> = _bookAddedToLibrary

    private fun bindToBookUpdates() {
        // Disposes the previous book's subscription so its later emissions cannot overwrite the
        // data for the new id.
        bag.clear()
        getBookWithIdUseCase.execute(bookId)
            .map(::BookDetailsDataModel)
            .observeOn(appSchedulers.main)
            .subscribe(
                {
                    postSuccess(it)
                },
                {
                    // Errors are ignored
                }
            ).addTo(bag)
    }

    override fun addToLibrary(failureMessage: String) {
        libraryRepository.addBookToLibrary(bookId).enqueue(object : Callback<DhadApiResponse<Any>> {
            override fun onResponse(call: Call<DhadApiResponse<Any>>, response: Response<DhadApiResponse<Any>>) {
                // A null body posts a failure with the HTTP status and the caller's message.
                response.body()?.let { dhadResponse ->
                    when (dhadResponse.code) {
                        // Only code 221 counts as success, and the analytics event is logged
                        // before the state is posted.
                        221 -> {
                            trackAddToBookLib()
                            _bookAddedToLibrary.value = BookAddedToLibraryState.BookAddedSuccess(bookId, dhadResponse.message)
                        }
                        // Code 220 is reported under the fixed key NO_ACTIVE_SUBSCRIPTION; every
                        // other code is reported as its own number.
                        220 -> _bookAddedToLibrary.value = BookAddedToLibraryState.BookAddedFailure("NO_ACTIVE_SUBSCRIPTION", dhadResponse.message)
                        else -> _bookAddedToLibrary.value = BookAddedToLibraryState.BookAddedFailure(dhadResponse.code.toString(), dhadResponse.message)
                    }
                } ?: run {
                    _bookAddedToLibrary.value = BookAddedToLibraryState.BookAddedFailure(response.code().toString(), failureMessage)
                }
            }

            override fun onFailure(call: Call<DhadApiResponse<Any>>, t: Throwable) {
                // A network or conversion failure posts the caller's message with an empty code,
                // since there is no response to read.
                _bookAddedToLibrary.value = BookAddedToLibraryState.BookAddedFailure("", failureMessage)
            }
        })
    }

    /**
     * bookTitle is never assigned in this class, so callers must set it first for these events to
     * carry the title.
     */
    override fun trackSamplePlayed() {
        MyApplication.analyticsManager.apply {
            logMediaListeningStopped(getUserSubscriptionType())
            logSamplePlayed(bookId.toString(), bookTitle)
        }
    }

    private fun trackAddToBookLib() {
        MyApplication.analyticsManager.apply {
            logBookAddedToLibrary(bookId.toString(), bookTitle)
        }
    }
}
