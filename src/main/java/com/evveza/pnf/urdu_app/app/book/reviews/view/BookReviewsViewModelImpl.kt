/*
 * Supplies the book reviews screen's streams to the shared lazy-loading view model base. Pages
 * come from the paginated reviews use case for the current bookId, network state comes from the
 * reviews repository, and refresh goes through the refresh use case. Changing bookId revokes the
 * data loaded so far.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view

import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDataModel
import com.evveza.pnf.urdu_app.components.lazy_loading.BaseLazyLoadableViewModelImpl
import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.domain.repository.State
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.reviews.GetReviewsPaginatedUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.reviews.RefreshReviewsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class BookReviewsViewModelImpl @Inject constructor(
    private val reviewsRepository: ReviewsRepository,
    private val getReviewsPaginatedUseCase: GetReviewsPaginatedUseCase<ReviewDataModel>,
    private val refreshReviewsUseCase: RefreshReviewsUseCase
) : BaseLazyLoadableViewModelImpl<BookReviewsDataModel>(), BookReviewsViewModel {


    override fun getRepositoryNetworkUpdatesStream(): Observable<State> {
        return reviewsRepository.state
    }

    override fun getPagesStream(): Observable<BookReviewsDataModel> {
        // Requests pages of PAGE_SIZE reviews for the current bookId, with ReviewDataModel as the
        // item converter, and wraps each resulting list in a data model.
        return getReviewsPaginatedUseCase.execute(
            bookId,
            PAGE_SIZE,
            { ReviewDataModel(it) }
        ).map { BookReviewsDataModel(reviews = it) }
    }

    override fun getInvalidateDataSourceUseCase(): Single<Unit> {
        // The work runs on subscription: it rebinds to updates and refreshes data, then emits
        // Unit.
        return Single.create<Unit> {
            bindToUpdates()
            refreshData()
            it.emitSuccess(Unit)
        }
    }

    override fun getRefreshDataSourceUseCase(): Single<Unit> {
        return refreshReviewsUseCase.execute(bookId)
    }

    // Changing the book discards the data loaded so far
    override var bookId: Int = 0
        set(value) {
            // Setting the same id, such as the default 0, leaves loaded data in place.
            if (field != value) {
                field = value
                revokeData()
            }
        }

    companion object {
        const val PAGE_SIZE = 50

    }

}
