/*
 * Stores subscription rows and offers them per user as a live stream. insert writes a list in one
 * transaction through a replace-on-conflict statement, turning the end date into a Long with
 * Converters. getSubscriptions returns an RxJava Observable that reruns its query and emits a
 * fresh list whenever the subscriptions table changes. The one Converters instance maps dates to
 * timestamps on write and back on read.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Subscription;
import com.evveza.pnf.urdu_app.model.domain.repository.database.Converters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDao_Impl implements SubscriptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;

  // Shared by bind and the read callable, so a date stored on write comes back through
  // fromTimestamp in the same form.
  private final Converters __converters = new Converters();

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `subscriptions` (`id`,`user_id`,`endDate`,`subscriptionType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        final Long _tmp;
        // A null end date converts to a null Long and is stored as SQL NULL.
        _tmp = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSubscriptionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubscriptionType());
        }
      }
    };
  }

  @Override
  public void insert(final List<Subscription> subscriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<Subscription>> getSubscriptions(final int userId) {
    final String _sql = "SELECT * FROM subscriptions WHERE user_id = ?";
    // The query is bound once here and reused on every rerun of the callable below, so it is
    // released only in finalize, not after a read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Nothing is read at this call. RxRoom runs the callable when subscribed and again after any
    // write that invalidates the subscriptions table, emitting a new list each time.
    return RxRoom.createObservable(__db, false, new String[]{"subscriptions"}, new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionType");
          // A user with no rows gets an empty list.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subscription _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Date _tmpEndDate;
            final Long _tmp;
            // getLong reads a NULL column as 0, so the null check keeps a missing end date null
            // instead of turning it into the date for timestamp 0.
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.fromTimestamp(_tmp);
            final String _tmpSubscriptionType;
            _tmpSubscriptionType = _cursor.getString(_cursorIndexOfSubscriptionType);
            _item = new Subscription(_tmpId,_tmpUserId,_tmpEndDate,_tmpSubscriptionType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for later emissions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
