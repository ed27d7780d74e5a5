/*
 * Wraps the DAO for in-app purchase receipts, offering insert, clear, a live stream and a one-off
 * read.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import com.evveza.pnf.urdu_app.model.domain.pojo.db.InAppPurchaseReceipt
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionsDataSource @Inject constructor(
        private val database: DhadDb
) {
    /**
     * An empty list returns before any DAO call is made.
     */
    fun insert(receipts: List<InAppPurchaseReceipt>) {
        if (receipts.isEmpty()) {
            return
        }
        database.inAppPurchaseReceipts().insert(receipts)
    }

    fun deleteAll() {
        database.inAppPurchaseReceipts().deleteAll()
    }

    /**
     * Emits through an Observable from the DAO, whereas receipts below returns a single
     * synchronous snapshot.
     */
    fun observeReceipts(): Observable<List<InAppPurchaseReceipt>> {
        return database
                .inAppPurchaseReceipts()
                .observeReceipts()
    }

    fun receipts(): List<InAppPurchaseReceipt> {
        return database
                .inAppPurchaseReceipts()
                .getReceipts()
    }
}
