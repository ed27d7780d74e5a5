/*
 * Base type for events of the book reviews lazy-loading screen.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent

abstract class BookReviewsEvent : LazyLoadableEvent() {
}
