/*
 * Loads one book's overview. Setting a new bookId cancels the earlier subscription and subscribes
 * to GetBookWithIdUseCase for the new id. Each emitted Book is mapped to BookOverviewDataModel and
 * posted from the main scheduler.
 */
package com.evveza.pnf.urdu_app.app.book.overview

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.usecase.books.GetBookWithIdUseCase

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class BookOverviewViewModelImpl @Inject constructor(
    private val getBookWithIdUseCase: GetBookWithIdUseCase
) : BaseViewModel<BookOverviewDataModel>(), BookOverviewViewModel {

    override var bookId: Int = 0
        set(value) {
            // Assigning the same id again, including the initial 0, does nothing.
            if (field != value) {
                field = value
                bindToBookUpdates()
            }
        }

    private fun bindToBookUpdates() {
        bag.clear()
        getBookWithIdUseCase.execute(bookId)
            .map(::BookOverviewDataModel)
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
}
