/*
 * Serves paged reviews from a data source and refreshes them by refreshing the whole book, while
 * publishing load state to observers.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.reviews

import androidx.paging.PagedList
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review
import com.evveza.pnf.urdu_app.model.domain.repository.State
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.ReviewsDataSource
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReviewsRepositoryImpl @Inject constructor(
    private val booksRepositoryProvider: Lazy<BookRepository>,
    private val dataSourceProvider: Lazy<ReviewsDataSource>
) : ReviewsRepository {
    /**
     * Both dependencies are resolved on first use rather than at construction.
     */
    private val booksRepository : BookRepository by lazy { booksRepositoryProvider.get() }
    private val dataSource : ReviewsDataSource by lazy { dataSourceProvider.get() }
    /**
     * BehaviorSubject replays the latest state to each new subscriber, starting at IDLE.
     */
    private val stateSubject = BehaviorSubject.createDefault(State.IDLE)
    override val state: Observable<State> = stateSubject

    override fun <T> getReviewsForBook(
        bookId: Int,
        pageSize: Int,
        mapper: (Review) -> T
    ): Observable<PagedList<T>> {
        return dataSource.reviews(bookId,pageSize,mapper)
    }

    override fun refreshReviewsForBookWithId(bookId: Int): Single<Unit> {
       // These state updates run only once the Single is subscribed: LOADING is emitted before the
       // book request starts, then IDLE on success.
       return booksRepository.refreshBookWithId(bookId).doOnSubscribe{ stateSubject.onNext(State.LOADING)}
            .doOnSuccess{ stateSubject.onNext( State.IDLE)}
            .doOnError {
                // The error is stored in the state's payload before it is emitted, so subscribers
                // can read the cause.
                val state = State.ERROR
                state.payload = it
                stateSubject.onNext(state)
            }
    }

    override fun invalidate() {
        dataSource.invalidate()
    }

}
