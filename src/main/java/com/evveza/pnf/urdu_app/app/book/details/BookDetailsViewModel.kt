/*
 * Contract the details fragment relies on: book id and title fields it writes, library-add states
 * it observes, and the actions it triggers.
 */
package com.evveza.pnf.urdu_app.app.book.details

import androidx.lifecycle.LiveData

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface BookDetailsViewModel : ViewModelFacade<BookDetailsDataModel> {
    var bookId: Int
    var bookTitle: String

    var bookAddedToLibrary: LiveData<BookAddedToLibraryState>
    fun addToLibrary(failureMessage: String)

    fun trackSamplePlayed()
}
