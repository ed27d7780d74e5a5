/*
 * Wraps a Play Billing connection in an Observable that emits the client once setup succeeds and
 * then completes. connect turns one startConnection call into a stream. maintainConnection defers
 * it so that each retry starts a fresh attempt, tries again one second after transient errors, and
 * ends the connection when the subscriber disposes.
 */
package com.evveza.in_app_payments.internal.client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.evveza.in_app_payments.internal.exceptions.BillingUnavailable
import com.evveza.in_app_payments.internal.exceptions.ClientClosed
import com.evveza.in_app_payments.internal.exceptions.DisconnectedFromGooglePlay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal fun BillingClient.maintainConnection(): Observable<BillingClient> = Observable
  .defer { this.connect() }
  // Reconnect after a second on any failure except unavailable billing or a closed client
  .retryWhen { errors ->
    return@retryWhen errors.flatMap { error ->
      if(error is BillingUnavailable || error is ClientClosed) {
        // BillingUnavailable and ClientClosed pass through as errors, which ends the stream
        // without another attempt.
        return@flatMap Observable.error<Unit>(error)
      } else {
        // Any other error, such as DisconnectedFromGooglePlay, emits a signal after one second.
        // That makes retryWhen resubscribe, so defer calls connect again.
        return@flatMap Observable.just(Unit).delay(1, TimeUnit.SECONDS)
      }
    }
  }
  .map { this }
  .doOnDispose { this.endConnection() }

private fun BillingClient.connect(): Observable<Unit> =
  Observable.create { downstream ->
    this.startConnection(object : BillingClientStateListener {
      override fun onBillingServiceDisconnected() {
        // The isDisposed checks keep late callbacks from signalling a stream that has been
        // disposed or has already finished.
        if(!downstream.isDisposed) downstream.onError(DisconnectedFromGooglePlay())
      }

      override fun onBillingSetupFinished(billingResult: BillingResult?) {
        when(billingResult?.responseCode) {
          // If the subscriber is gone by the time setup succeeds, the newly opened connection is
          // ended rather than left open.
          BillingClient.BillingResponseCode.OK -> if(!downstream.isDisposed) { downstream.onNext(Unit); downstream.onComplete() }  else this@connect.endConnection()
          BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> if(!downstream.isDisposed) downstream.onError(BillingUnavailable())
          BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> if(!downstream.isDisposed) downstream.onError(ClientClosed())
          else -> if(!downstream.isDisposed) downstream.onError(DisconnectedFromGooglePlay())
        }
      }
    })

  }
