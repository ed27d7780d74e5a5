/*
 * Wraps one paged list of review models as the lazy-loadable data the reviews screen receives.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view

import androidx.paging.PagedList
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDataModel
import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableDataModel

data class BookReviewsDataModel(val reviews: PagedList<ReviewDataModel>) :
  LazyLoadableDataModel<ReviewDataModel>
