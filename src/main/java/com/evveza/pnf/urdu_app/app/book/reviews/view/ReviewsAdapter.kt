/*
 * Review list adapter whose base takes the loading delegate; init then registers the delegate
 * built from ReviewDelegate with the base's delegates manager.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view

import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDelegate
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDelegate
import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableAdapter
import javax.inject.Inject

class ReviewsAdapter @Inject constructor(
    reviewDelegateBuilder: ReviewDelegate,
    loadingDelegateBuilder: LoadingDelegate
) : LazyLoadableAdapter(loadingDelegateBuilder) {
  init {
    delegatesManager.addDelegate(reviewDelegateBuilder.build())
  }
}
