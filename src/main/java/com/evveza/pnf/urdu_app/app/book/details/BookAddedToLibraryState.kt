/*
 * Result of adding a book to the library: success with id and message, or failure with code and
 * error; both start with consumed false.
 */
package com.evveza.pnf.urdu_app.app.book.details

sealed class BookAddedToLibraryState(var consumed: Boolean = false) {

    data class BookAddedSuccess(val bookId: Int, val message: String) :
        BookAddedToLibraryState()

    data class BookAddedFailure(val code: String, val errorMessage: String) :
        BookAddedToLibraryState()
}
