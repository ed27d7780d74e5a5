/*
 * Moves in-app purchase receipts from the billing library into the local store and then to the
 * server. init starts two long-lived subscriptions: purchases from the billing manager are saved
 * as receipts, and each non-empty emission of stored receipts queues a background upload job.
 * uploadReceipts reads the stored receipts and sends them in one request.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.subscriptions

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.evveza.in_app_payments.BillingManager
import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.InAppPurchaseReceipt
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.SubscriptionsDataSource
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.subscriptions.SubscriptionRequest
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionsRepositoryImpl @Inject constructor(
    private val networkDataStoreProvider: Lazy<NetworkDataStore>,
    private val dataSource: SubscriptionsDataSource,
    private val billingManager: BillingManager,
    private val workManagerProvider: Lazy<WorkManager>,
    private val appSchedulers: AppSchedulers
) : SubscriptionsRepository {
    private val bag = CompositeDisposable()
    /**
     * Both dependencies are resolved on first use, not when the repository is injected.
     */
    private val workManager by lazy { workManagerProvider.get() }
    private val networkDataStore by lazy { networkDataStoreProvider.get() }

    /**
     * Each call adds another pair of subscriptions to the bag, so repeated calls duplicate inserts
     * and upload jobs.
     */
    override fun init() {
        observePaymentUpdates()
        observeReceiptDatabaseChanges()
    }

    private fun observePaymentUpdates() {
        // Combines the live purchase stream with a single query of existing purchases; a failed
        // query counts as an empty list, and empty lists are dropped before any insert.
        Observable.merge(
            // Re-subscribes to the purchase event stream whenever it fails
            Observable.defer { billingManager.purchaseEvents }.retry(),
            billingManager.getAllPurchases().onErrorReturn { listOf() }
        )
            .filter { it.isNotEmpty() }
            .map { receipts -> receipts.map { InAppPurchaseReceipt(it) } }
            .observeOn(appSchedulers.newThread)
            .subscribeOn(appSchedulers.newThread)
            .subscribe { dataSource.insert(it) }
            .addTo(bag)
    }

    private fun observeReceiptDatabaseChanges() {
        // Each non-empty emission enqueues a separate one-time request with no unique name, so
        // several database changes can queue several uploads.
        dataSource.observeReceipts()
            .filter { it.isNotEmpty() }
            .observeOn(appSchedulers.newThread)
            .subscribeOn(appSchedulers.newThread)
            .subscribe { scheduleReceiptUpload() }
            .addTo(bag)
    }

    private fun scheduleReceiptUpload() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The job waits for a network connection; if the worker asks to retry, the delay grows
        // linearly from 30 seconds.
        val work = OneTimeWorkRequest.Builder(UploadReceiptWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .build()

        workManager.enqueue(work)
    }

    override fun uploadReceipts(): Single<Unit> {
        return Single.create<List<InAppPurchaseReceipt>> { it.emitSuccess(dataSource.receipts()) }
            .map { SubscriptionRequest(it) }
            .flatMap {
                // When the request has no data, this emits Unit without a network call; otherwise
                // the server response is discarded.
                if (it.hasData)
                    networkDataStore.sendSubscriptionReceipts(it).map { }
                else Single.just(Unit)
            }
    }
}
