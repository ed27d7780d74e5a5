package com.evveza.pnf.urdu_app.components.lazy_loading

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.repository.State
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Posts each page from getPagesStream as a success event, and the repository's network state as
 * loading and error events.
 */
abstract class BaseLazyLoadableViewModelImpl<T : LazyLoadableDataModel<*>> : BaseViewModel<T>(),
    LazyLoadableViewModel<T> {

    /**
     * Page, state and refresh subscriptions. Kept apart from bag so revokeData can drop them
     * alone.
     */
    private val updatesBag = CompositeDisposable()

    /**
     * The latest page, sent along with loading, error and idle events so the view keeps its list.
     */
    private var lastPage: T? = null

    abstract fun getPagesStream(): Observable<T>

    abstract fun getInvalidateDataSourceUseCase(): Single<Unit>

    abstract fun getRefreshDataSourceUseCase(): Single<Unit>

    abstract fun getRepositoryNetworkUpdatesStream(): Observable<State>

    override fun loadPages() {
        bindToUpdates()
    }

    override fun refresh() {
        getInvalidateDataSourceUseCase()
            .observeOn(appSchedulers.main)
            .subscribe({ }, { postError(it, lastPage) })
            .addTo(bag)
    }

    /**
     * Subscribes again to the repository state and the pages, dropping earlier subscriptions.
     */
    protected fun bindToUpdates() {
        updatesBag.clear()
        getRepositoryNetworkUpdatesStream()
            .observeOn(appSchedulers.main)
            .subscribe { state ->
                when (state) {
                    State.LOADING -> postLoading(lastPage)
                    // The repositories set the throwable as payload before publishing ERROR.
                    State.ERROR -> (state.payload as? Throwable)?.let { postError(it, lastPage) }
                    // Idle again: the last page is sent once more so the view drops its loading
                    // indicators. Before any page there is nothing to send.
                    State.IDLE -> lastPage?.let { postSuccess(it) }
                }
            }.addTo(updatesBag)
        getPagesStream()
            .observeOn(appSchedulers.main)
            .subscribe({ page ->
                lastPage = page
                postSuccess(page)
            }, { postError(it, lastPage) })
            .addTo(updatesBag)
    }

    /**
     * Runs the refresh use case. A failure needs no handling here, since the repository publishes
     * it as State.ERROR.
     */
    protected fun refreshData() {
        getRefreshDataSourceUseCase()
            .observeOn(appSchedulers.main)
            .subscribe({ }, { })
            .addTo(updatesBag)
    }

    /**
     * Drops the loaded pages and their subscriptions, for example when the key of the list
     * changes. The next loadPages binds again.
     */
    protected fun revokeData() {
        updatesBag.clear()
        lastPage = null
    }

    override fun dispose() {
        super.dispose()
        updatesBag.clear()
    }
}
