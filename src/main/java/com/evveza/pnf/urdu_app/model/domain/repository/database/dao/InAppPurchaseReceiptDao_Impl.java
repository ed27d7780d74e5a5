/*
 * Saves and reads in-app purchase receipts, each an order id, purchase token and product id, in
 * the in_app_purchase_receipts table. Saving a batch runs one transaction, and deleteAll empties
 * the table. Reads come either as a one-off list or as an RxJava Observable. Room re-runs the
 * Observable's query whenever that table is invalidated, so a subscriber sees inserts and the wipe
 * without polling.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.InAppPurchaseReceipt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppPurchaseReceiptDao_Impl implements InAppPurchaseReceiptDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppPurchaseReceipt> __insertionAdapterOfInAppPurchaseReceipt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InAppPurchaseReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppPurchaseReceipt = new EntityInsertionAdapter<InAppPurchaseReceipt>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a receipt that clashes with a stored row on a key overwrite that row
        // instead of aborting the whole batch.
        return "INSERT OR REPLACE INTO `in_app_purchase_receipts` (`orderId`,`purchaseToken`,`productId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseReceipt value) {
        // Any of the three strings may be null; a null is bound as SQL NULL rather than failing
        // the bind.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseToken());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM in_app_purchase_receipts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<InAppPurchaseReceipt> narrators) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in a single transaction. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInAppPurchaseReceipt.insert(narrators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Deletes every receipt without a filter. The statement goes back to its pool in finally
    // whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<InAppPurchaseReceipt>> observeReceipts() {
    final String _sql = "SELECT * FROM in_app_purchase_receipts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes re-run the callable. The false flag
    // runs each query outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"in_app_purchase_receipts"}, new Callable<List<InAppPurchaseReceipt>>() {
      @Override
      public List<InAppPurchaseReceipt> call() throws Exception {
        // Each emission opens and closes a fresh cursor and builds a new list, so a list handed
        // out earlier is not changed by later emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // An empty table yields an empty list, not null. A NULL column comes through getString
          // as a null field on the receipt.
          final List<InAppPurchaseReceipt> _result = new ArrayList<InAppPurchaseReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppPurchaseReceipt _item;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item = new InAppPurchaseReceipt(_tmpOrderId,_tmpPurchaseToken,_tmpProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must survive every re-run while the Observable is in use. It is therefore
      // released only when the callable itself is finalized, not after one read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<InAppPurchaseReceipt> getReceipts() {
    // Blocking counterpart of observeReceipts: it reads once on the calling thread with the same
    // column mapping and releases the statement as soon as the cursor is closed.
    final String _sql = "SELECT * FROM in_app_purchase_receipts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final List<InAppPurchaseReceipt> _result = new ArrayList<InAppPurchaseReceipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InAppPurchaseReceipt _item;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        final String _tmpPurchaseToken;
        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item = new InAppPurchaseReceipt(_tmpOrderId,_tmpPurchaseToken,_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
