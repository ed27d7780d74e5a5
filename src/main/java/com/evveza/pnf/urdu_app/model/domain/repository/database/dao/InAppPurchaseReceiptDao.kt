/*
 * Caches purchase receipts and offers both a live Observable and a one-shot list of the same
 * table.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.InAppPurchaseReceipt
import io.reactivex.Observable

@Dao
interface InAppPurchaseReceiptDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(narrators: List<InAppPurchaseReceipt>)

    /**
     * Room re-emits the full list whenever the table changes, including after deleteAll.
     */
    @Query("SELECT * FROM inapppurchasereceipt")
    fun observeReceipts(): Observable<List<InAppPurchaseReceipt>>

    @Query("DELETE FROM inapppurchasereceipt")
    fun deleteAll()

    @Query("SELECT * FROM inapppurchasereceipt")
    fun getReceipts(): List<InAppPurchaseReceipt>
}
