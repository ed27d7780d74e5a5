package com.evveza.in_app_payments.internal

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.evveza.in_app_payments.Receipt
import com.evveza.in_app_payments.internal.client.fetchSkuDetails
import com.evveza.in_app_payments.internal.client.getMostRecentPurchases
import com.evveza.in_app_payments.internal.client.launchPurchase
import com.evveza.in_app_payments.internal.client.maintainConnection
import com.evveza.in_app_payments.internal.client.queryCachedPurchases
import com.evveza.in_app_payments.internal.exceptions.BillingUnavailable
import com.evveza.in_app_payments.internal.exceptions.ClientClosed
import com.evveza.in_app_payments.internal.exceptions.FeatureNotSupported
import com.evveza.in_app_payments.internal.exceptions.InAppItemAlreadyOwned
import com.evveza.in_app_payments.internal.exceptions.UserCancelled
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Manages the billing client connection
 */
internal class BillingClientManager(
  private val billingClientFactory: BillingClientFactory,
) {

  /**
   * Starts with a value so the first subscriber to billingClient builds a client at once. Each
   * later onNext builds another one.
   */
  private val billingClientInitializationSubject: BehaviorSubject<Unit> =
    BehaviorSubject.createDefault(Unit)

  val billingClient: Observable<BillingClient> by lazy {
    // autoConnect connects on the first subscriber and never disconnects. Later subscribers get
    // the latest client, and existing ones get each rebuilt client.
    billingClientInitializationSubject
      .flatMap { initializeBillingClient() }
      // Share one connected client and replay it to later subscribers
      .share()
      .replay(1).autoConnect()
  }

  private val purchaseListener = PurchaseListener()
  /**
   * A null result becomes an empty list. Non-terminal errors turn into never(), so the stream
   * stays open and silent instead of ending.
   */
  val purchaseUpdatesStream: Observable<List<Receipt>> =
    purchaseListener.rx
      .map { result ->
        result.unwrapResult() ?: emptyList()
      }
      // Do not repeat purchase updates after termination errors
      .onErrorResumeNext { e: Throwable ->
        when (e) {
          is FeatureNotSupported,
          is BillingUnavailable,
          is InAppItemAlreadyOwned,
          is UserCancelled,
          -> Observable.error(e)
          else -> Observable.never()
        }
      }
      .map { purchases -> purchases.map(::Receipt) }

  /**
   * defer makes every retry build a fresh client. Only BillingUnavailable ends the stream.
   */
  private fun initializeBillingClient(): Observable<BillingClient> {
    return Observable.defer {
      billingClientFactory.buildClient(purchaseListener).maintainConnection()
    }.retryWhen { error ->
      error.flatMap { e ->
        when (e) {
          // Unable to connect - stop trying
          is BillingUnavailable -> Observable.error(e)
          // Connection was terminated; try again immediately
          else -> Observable.just(Unit)
        }
      }
    }
  }

  /**
   * Used in the case a client is closed to attempt to reset a client
   */
  fun resetConnection() {
    // Trigger replay() to recreate the client
    billingClientInitializationSubject.onNext(Unit)
  }

  fun fetchSkuDetails(skuIds: List<String>, skuType: String): Observable<List<SkuDetails>> {
    return ensureConnectedAndExecute { client ->
      client.fetchSkuDetails(skuIds, skuType)
    }
  }

  /**
   * Non-terminal errors are retried every 1 second with no limit. ClientClosed resets the
   * connection and the inner stream goes silent. The new client then reaches this flatMap, which
   * runs executeStream again on it.
   */
  private fun <T> ensureConnectedAndExecute(
    executeStream: (BillingClient) -> Observable<T>,
  ): Observable<T> {
    return billingClient
      .flatMap { client ->
        Observable.defer { executeStream(client) }
          // Handle failures & retries
          .retryWhen { errorObservable ->
            errorObservable.flatMap { e ->
              when (e) {
                // Billing unavailable; we're done
                is BillingUnavailable -> Observable.error(e)
                // Client closed; fail so the connection gets reset
                is ClientClosed -> Observable.error(e)
                // Feature not supported; we're done
                is FeatureNotSupported -> Observable.error(e)
                // Item already owned; we're done
                is InAppItemAlreadyOwned -> Observable.error(e)
                // User cancelled the request; we're done
                is UserCancelled -> Observable.error(e)
                else -> Observable.just(Unit).delay(1, TimeUnit.SECONDS) // Try again
              }
            }
          }
          .doOnError { e ->
            if (e is ClientClosed) {
              // Emits a new client to existing subscribers of billingClient, so pending requests
              // run again.
              resetConnection()
            }
          }
          // Complete or swallow failure
          // Swallow errors to prevent unsubscribing from future requests
          // unless the terminal error types are caught, in which case we just break
          .onErrorResumeNext { e: Throwable ->
            when (e) {
              is FeatureNotSupported,
              is BillingUnavailable,
              is InAppItemAlreadyOwned,
              is UserCancelled,
              -> Observable.error(e)
              else -> Observable.never()
            }
          }
      }
  }

  fun launchPurchaseFlow(
    activity: Activity,
    sku: SkuDetails,
  ): Observable<Unit> {
    // A reset emits a new client, which would launch the flow again. take(1) disposes after the
    // first result to prevent that.
    return ensureConnectedAndExecute { client ->
      client.launchPurchase(activity, sku).toObservable()
    }
      // Do not repeat purchases
      .take(1)
  }

  fun getCachedPurchases(): Observable<List<Receipt>> {
    // Queries subscription purchases only.
    return ensureConnectedAndExecute { client ->
      client.queryCachedPurchases(BillingClient.SkuType.SUBS).toObservable()
    }
      // Do not repeat query response
      .take(1)
      .map { receipts ->
        receipts.map(::Receipt)
      }
  }

  fun getMostRecentPurchases(): Observable<List<Receipt>> {
    return ensureConnectedAndExecute { client ->
      client.getMostRecentPurchases(BillingClient.SkuType.SUBS).toObservable()
    }
      // Do not repeat query response
      .take(1)
      .map { records ->
        records.map(::Receipt)
      }
  }
}
