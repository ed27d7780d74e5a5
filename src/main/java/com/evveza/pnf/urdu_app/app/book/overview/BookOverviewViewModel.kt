/*
 * Exposes the book whose overview data this view model publishes.
 */
package com.evveza.pnf.urdu_app.app.book.overview

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface BookOverviewViewModel : ViewModelFacade<BookOverviewDataModel> {
    var bookId: Int
}
