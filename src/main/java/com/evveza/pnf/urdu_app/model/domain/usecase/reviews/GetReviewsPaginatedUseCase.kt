/*
 * Builds a paged stream of a book's reviews, with each review turned into the caller's type T by
 * the supplied mapper and subscription moved onto the disk I/O scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.reviews

import androidx.paging.PagedList

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetReviewsPaginatedUseCase<T> @Inject constructor(
        private val reviewsRepository: ReviewsRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {
    fun execute(bookId: Int, pageSize: Int, mapper: (Review) -> T): Observable<PagedList<T>> {
        // pageSize and mapper go to the repository unchanged; subscribeOn only sets where the
        // repository's Observable is subscribed, and no observeOn is added.
        return reviewsRepository.getReviewsForBook(bookId, pageSize, mapper)
                .subscribeOn(appSchedulers.diskIO)
    }
}
