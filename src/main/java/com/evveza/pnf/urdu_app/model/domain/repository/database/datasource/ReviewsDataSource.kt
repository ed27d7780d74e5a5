/*
 * Supplies paged reviews for one book at a time on top of AutorefreshableDataSource. Calling
 * reviews stores the book id in shared state and then starts the paged stream with a boundary
 * callback that fetches from ReviewsRepository. getDataSource, getStoredItemCount and
 * deleteAllStoredItems all read that stored id. Because the class is a singleton, the stored id is
 * whichever book was requested most recently.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ReviewAuthorRelation
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.getReviewsForBook
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsBoundaryCallback
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository

import io.reactivex.Observable

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReviewsDataSource @Inject constructor(
        private val reviewsRepository: ReviewsRepository,
        database: DhadDb,
        appSchedulers: AppSchedulers
) : AutorefreshableDataSource<Review>(TimeUnit.HOURS.toMillis(8), database, appSchedulers) {

    /**
     * Shared by the query, count and delete methods. It stays 0 until reviews is first called.
     */
    private var bookId: Int = 0

    /**
     * Fixed when the singleton is created and never changed, because updateSyncedTimestamp leaves
     * it untouched.
     */
    override val lastSyncedAtTimestamp: Date = Date()

    override fun updateSyncedTimestamp() {
    }

    override fun getDataSource(): DataSource.Factory<Int, Review> {
        return database.reviews()
                .getReviewsForBook(
                        bookId,
                        database.reviewAuthors()
                )
    }

    override fun getStoredItemCount(): Int {
        return database.reviews()
                .getReviewsForBookCount(bookId)
    }

    /**
     * Authors are written before reviews, and relations come last. For example, three reviews
     * where one has no author produce two author rows, three review rows and two relation rows.
     */
    override fun insertItems(items: List<Review>) {
        database.reviewAuthors().insert(items.mapNotNull { it.author })
        database.reviews().insert(items)
        database.reviewAuthorRelation()
                .insert(
                        items.filter { it.author != null }
                                .map {
                                    // The filter above guarantees that author is non-null here.
                                    ReviewAuthorRelation(
                                            it.id,
                                            it.author!!.id
                                    )
                                }
                )
    }

    /**
     * Removes only the reviews of the currently stored bookId.
     */
    override fun deleteAllStoredItems() {
        database.reviews()
                .deleteAll(bookId)
    }

    /**
     * bookId must be assigned before all runs, because all reaches getDataSource and
     * getStoredItemCount, which read the field. The boundary callback gets the same id and shares
     * the base class's bag.
     */
    fun <T> reviews(bookId: Int, pageSize: Int, mapper: (Review) -> T): Observable<PagedList<T>> {
        this.bookId = bookId
        return all(
                pageSize = pageSize,
                boundaryCallback = ReviewsBoundaryCallback(
                        reviewsRepository = reviewsRepository,
                        bag = bag,
                        bookId = bookId
                ),
                mapper = mapper
        )
    }

}
