/*
 * Reviews view model contract that adds the book id to load.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableViewModel

interface BookReviewsViewModel : LazyLoadableViewModel<BookReviewsDataModel> {
  var bookId: Int
}
