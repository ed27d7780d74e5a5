/*
 * Triggers a refresh of one book's reviews through the repository, as a Single that emits Unit and
 * is subscribed on the disk I/O scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.reviews

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase

import io.reactivex.Single

import javax.inject.Inject

class RefreshReviewsUseCase @Inject constructor(
        private val reviewsRepository: ReviewsRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {
    fun execute(bookId: Int): Single<Unit> {
        // Errors from the repository are not handled here and reach the subscriber.
        return reviewsRepository.refreshReviewsForBookWithId(bookId)
                .subscribeOn(appSchedulers.diskIO)
    }
}
