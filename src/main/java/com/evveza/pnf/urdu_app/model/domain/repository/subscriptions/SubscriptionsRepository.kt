/*
 * Contract for initialisation and for uploading receipts as a Single.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.subscriptions

import io.reactivex.Single

interface SubscriptionsRepository {
    fun init()
    fun uploadReceipts():Single<Unit>
}
