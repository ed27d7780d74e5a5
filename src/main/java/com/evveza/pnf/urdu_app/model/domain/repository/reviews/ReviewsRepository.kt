/*
 * Contract for reading a book's reviews as paged lists mapped through a caller's function,
 * refreshing them and observing load state.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.reviews

import androidx.paging.PagedList
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review
import com.evveza.pnf.urdu_app.model.domain.repository.State
import io.reactivex.Observable
import io.reactivex.Single

interface ReviewsRepository {
    val state: Observable<State>

    fun <T> getReviewsForBook(bookId:Int,pageSize:Int,mapper: (Review) -> T): Observable<PagedList<T>>
    fun refreshReviewsForBookWithId(bookId: Int):Single<Unit>
    fun invalidate()
}
