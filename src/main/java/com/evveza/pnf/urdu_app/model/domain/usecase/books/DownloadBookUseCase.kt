/*
 * Loads the chapters of the given book from the book repository and hands them, with the book id,
 * to the file download manager. The chapter read and the download call both run on the disk IO
 * scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.books

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DownloadBookUseCase @Inject constructor(
    private val bookRepository: BookRepository,
    private val fileDownloadManager: FileDownloadManager,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(bookId: Int): Disposable {

        // Subscribing inside execute starts the work at once. A failure is only printed and never
        // reaches the caller. The returned Disposable only cancels this subscription.
        return bookRepository.getChaptersFromBook(bookId)
            .subscribeOn(appSchedulers.diskIO)
            .observeOn(appSchedulers.diskIO)
            .subscribe({ chapters ->
                fileDownloadManager.downloadBook(chapters, bookId, "")
            }, { error ->
                error.printStackTrace()
            })
    }
}
