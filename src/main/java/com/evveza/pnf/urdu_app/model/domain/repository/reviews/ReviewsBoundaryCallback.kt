/*
 * Starts a one-off refresh of a book's reviews when the paged list loads with nothing to show, and
 * reports the outcome to a paging request helper.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.reviews

import androidx.paging.PagedList
import androidx.paging.PagingRequestHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.Executors

class ReviewsBoundaryCallback <T>(private val reviewsRepository: ReviewsRepository,
                                  private val bag: CompositeDisposable,private val bookId:Int) :
    PagedList.BoundaryCallback<T>() {

    /**
     * The helper runs its bookkeeping on a dedicated single thread; runIfNotRunning stops a second
     * INITIAL load from starting while one is still running.
     */
    private val helper = PagingRequestHelper(Executors.newSingleThreadExecutor())

    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            loadReviews(bookId, it)
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: T) {
    }


    override fun onItemAtFrontLoaded(itemAtFront: T) {

    }

    private fun loadReviews(
        bookId:Int,
        callback: PagingRequestHelper.Request.Callback
    ) {
        // The subscription is added to bag, so disposing the bag drops a pending refresh; success
        // and failure go to the helper callback.
        reviewsRepository.refreshReviewsForBookWithId(bookId).subscribe { unit, e ->
            if (unit != null) {
                callback.recordSuccess()
            }

            if (e != null) {
                callback.recordFailure(e)
            }

        }.addTo(bag)
    }

}
