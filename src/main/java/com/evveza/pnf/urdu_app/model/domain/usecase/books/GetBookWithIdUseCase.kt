/*
 * Exposes the repository's stream for the book with the given id, which may be null, and moves
 * subscription to the disk IO scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.books

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetBookWithIdUseCase @Inject constructor(
    private val bookRepository: BookRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(bookId: Int): Observable<Book?> {
        // No observeOn is applied here, so UI callers must switch threads themselves before
        // touching views.
        return bookRepository.getBookWithId(bookId)
            .subscribeOn(appSchedulers.diskIO)
    }
}
