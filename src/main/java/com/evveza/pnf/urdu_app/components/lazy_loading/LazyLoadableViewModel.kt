package com.evveza.pnf.urdu_app.components.lazy_loading

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface LazyLoadableViewModel<T : LazyLoadableDataModel<*>> : ViewModelFacade<T> {
    /**
     * Starts delivering pages and the repository's loading state. Called each time the view is
     * created, since the fragment disposes the view model when its view goes.
     */
    fun loadPages()

    /**
     * Pull to refresh: invalidates the data source, so the pages are loaded again.
     */
    fun refresh()
}
