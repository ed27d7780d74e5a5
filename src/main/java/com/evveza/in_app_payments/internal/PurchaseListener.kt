/*
 * Turns Play Billing purchase callbacks into an Rx stream. Each callback that carries a non-null
 * result becomes a BillingResponse, which is pushed through a subject that subscribers read
 * through rx.
 */
package com.evveza.in_app_payments.internal

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class PurchaseListener : PurchasesUpdatedListener {
  /**
   * A PublishSubject replays nothing, so a subscriber misses any update emitted before it
   * subscribed.
   */
  private val eventsSubject: PublishSubject<BillingResponse<List<Purchase>?>> = PublishSubject.create()

  val rx: Observable<BillingResponse<List<Purchase>?>> = this.eventsSubject.share()

  override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
    if (billingResult == null) return

    this.eventsSubject.onNext(BillingResponse(billingResult.responseCode, purchases))
  }
}
