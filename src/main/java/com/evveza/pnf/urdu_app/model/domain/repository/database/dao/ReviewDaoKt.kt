/*
 * Pages a book's reviews and gives each loaded review its author, logging once per review and
 * running one author query for each.
 */
@file:JvmName("ReviewDaoKt")

package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import android.util.Log
import androidx.paging.DataSource
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review

fun ReviewDao.getReviewsForBook(
    bookId: Int,
    reviewAuthorDao: ReviewAuthorDao
): DataSource.Factory<Int, Review> {
    return getReviewsForBook(bookId)
        .map {
            Log.i("LOG", "got reviews for bookID: "+bookId)
            it.author = reviewAuthorDao.getAuthorForReview(it.id)
            it
        }
}
