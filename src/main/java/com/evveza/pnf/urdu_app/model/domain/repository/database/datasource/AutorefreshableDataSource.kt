/*
 * Keeps locally stored items fresh by deleting them once a stale period has passed since their
 * last sync. On construction it checks the stored sync time on the disk scheduler and either
 * clears the items at once or schedules a timed clear. Inserting into an empty store starts that
 * timer and records a new sync time in the same transaction. Subclasses supply the storage
 * operations and a paging factory, which all wraps into an observable stream of paged lists.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import java.util.concurrent.TimeUnit

abstract class AutorefreshableDataSource<Model>(private val stalePeriodInMillis: Long,
                                                protected val database: DhadDb,
                                                protected val appSchedulers: AppSchedulers) {

    protected val bag = CompositeDisposable()
    /**
     * Holds only the expiry timer, so it can be reset without cancelling the startup work kept in
     * bag.
     */
    private val syncBag = CompositeDisposable()

    init {
        // Drop stored items that are already stale, otherwise schedule their invalidation
        Single.create<Unit> {
            val lastSyncedAt = lastSyncedAtTimestamp
            // A missing sync time counts as stale; e.g. with a 60000 ms period, a sync 90000 ms
            // ago gives 60000 <= 90000, so the items are dropped.
            val stale = if (lastSyncedAt != null) {
                val timeSinceSync = Date().time - lastSyncedAt.time
                stalePeriodInMillis <= timeSinceSync
            } else true
            if (stale) invalidate()
            else setupInvalidation()
            it.emitSuccess(Unit)
        }.subscribeOn(appSchedulers.diskIO)
                .observeOn(appSchedulers.diskIO)
                .subscribe { _, _ -> }.addTo(bag)
    }

    /**
     * getDataSource must return non-null or the !! throws; placeholders are off, so the list holds
     * only loaded items.
     */
    protected fun <T> all(pageSize: Int, boundaryCallback: PagedList.BoundaryCallback<T>, mapper: (Model) -> T): Observable<PagedList<T>> {
        val config = PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(false)
                .build()
        return RxPagedListBuilder(getDataSource()!!.map { mapper(it) }, config)
                .setBoundaryCallback(boundaryCallback)
                .setFetchScheduler(appSchedulers.networkIO)
                .setNotifyScheduler(appSchedulers.diskIO)
                .buildObservable()
    }

    fun insert(items: List<Model>) {
        database.runInTransaction {
            // Only the first insert into an empty store starts the timer and stamps the sync time,
            // so later inserts do not push back expiry.
            if (getStoredItemCount() == 0) {
                setupInvalidation()
                updateSyncedTimestamp()
            }
            insertItems(items)
        }
    }

    private fun setupInvalidation() {
        // Clearing first keeps at most one pending timer, so a restart replaces it rather than
        // adding another.
        syncBag.clear()
        Single.just(Unit)
                .delaySubscription(stalePeriodInMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(appSchedulers.computation)
                .observeOn(appSchedulers.computation)
                .subscribe { _, _ -> invalidate() }
                .addTo(syncBag)
    }

    fun invalidate() {
        // After deleting, no timer remains; a new one starts only when a later insert finds the
        // store empty.
        deleteAllStoredItems()
        syncBag.clear()
    }

    fun dispose() {
        syncBag.clear()
        bag.clear()
    }

    protected abstract fun getDataSource(): DataSource.Factory<Int, Model>?
    protected abstract val lastSyncedAtTimestamp: Date?
    abstract fun getStoredItemCount(): Int

    protected abstract fun insertItems(items: List<Model>)
    protected abstract fun updateSyncedTimestamp()
    protected abstract fun deleteAllStoredItems()
}
