/*
 * Wraps a BillingClientManager so that subscription SKU details, purchase flows and purchase
 * history are exposed as RxJava streams. Assigning a changed subscriptionSkuIds list pushes a
 * signal into a subject, and each signal refetches SKU details into one replayed stream. That
 * stream is shared by initialize, which holds a background subscription open, and purchase, which
 * reads its latest list.
 */
package com.evveza.in_app_payments

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.evveza.in_app_payments.internal.BillingClientFactory
import com.evveza.in_app_payments.internal.BillingClientManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates

class BillingManager internal constructor(
    internal val billingClientManager: BillingClientManager
) {
    private val bag by lazy { CompositeDisposable() }
    /**
     * Starts with a value, so the first subscriber triggers a fetch at once, using whatever ids
     * are set then.
     */
    internal val subscriptionSkuIdsSubject = BehaviorSubject.createDefault(Unit)

    /**
     * replay(1).autoConnect() connects on the first subscriber and hands each later subscriber the
     * latest SKU list without refetching.
     */
    private val skuDetailsStream by lazy {
        subscriptionSkuIdsSubject
            .flatMap {
                billingClientManager.fetchSkuDetails(
                    subscriptionSkuIds,
                    BillingClient.SkuType.SUBS
                )
            }
            .share()
            .replay(1)
            .autoConnect()
    }

    /**
     * Refetches only when the contents change: [a,b] to [b,a] sends nothing, while [a] to [a,b]
     * sends a signal.
     */
    var subscriptionSkuIds: List<String> by Delegates.observable(emptyList()) { _, old, new ->
        if (new.size != old.size || new.any { it !in old }) subscriptionSkuIdsSubject.onNext(Unit)
    }

    val purchaseEvents: Observable<List<Receipt>>
        get() = billingClientManager.purchaseUpdatesStream

    fun initialize() {
        bindToBillingUpdates()
    }

    private fun bindToBillingUpdates() {
        // An error is swapped for a stream that never ends, so this subscription stays open
        // without emitting; elements are ignored because it only keeps the shared fetch connected.
        skuDetailsStream.onErrorResumeNext(Function<Throwable, ObservableSource<List<SkuDetails>>> { Observable.never() })
        .ignoreElements()
        .subscribeOn(Schedulers.newThread())
        .observeOn(Schedulers.newThread())
        .subscribe()
        .addTo(bag)
    }

    /**
     * Takes the latest SKU list once and launches the flow for the matching SKU, failing with
     * NullPointerException if none matches, then returns the first purchase update emitted after
     * the launch.
     */
    fun purchase(activity: Activity, skuId: String): Observable<List<Receipt>> {
        return skuDetailsStream
            .take(1)
            .flatMap { skuDetails ->
                skuDetails.firstOrNull { it.sku == skuId }
                    ?.let { billingClientManager.launchPurchaseFlow(activity, it) }
                    ?: Observable.error(NullPointerException())
            }
            .flatMap { purchaseEvents }
            .take(1)
    }

    /**
     * Subscribers may get one list from each source, in whichever order they arrive.
     */
    fun getAllPurchases(): Observable<List<Receipt>> {
        return Observable.merge(
            billingClientManager.getCachedPurchases(),
            billingClientManager.getMostRecentPurchases()
        )
    }

    class Builder(private val context: Context) {
        fun build() = BillingManager(BillingClientManager(billingClientFactory = BillingClientFactory(context)))
    }
}
