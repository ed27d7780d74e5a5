/*
 * Keeps a downloaded flag per book in book_download_state. A row is inserted for a book, its flag
 * is later changed by book id, and two blocking queries report whether the book is marked
 * downloaded and whether it has a row at all. Writes run in transactions that commit only on
 * success. Reads acquire a query per call and release it in finally.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookDownloadState;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDownloadStateDao_Impl implements BookDownloadStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookDownloadState> __insertionAdapterOfBookDownloadState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBook;

  public BookDownloadStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookDownloadState = new EntityInsertionAdapter<BookDownloadState>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes an insert that violates a constraint of book_download_state throw,
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `book_download_state` (`book_id`,`downloaded`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookDownloadState value) {
        stmt.bindLong(1, value.getBookId());
        final int _tmp;
        // The downloaded flag is stored as 1 for true and 0 for false.
        _tmp = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfUpdateBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE book_download_state SET downloaded = ? WHERE book_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertBookDownloadState(final BookDownloadState bookDownloadState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. If the insert throws, the transaction ends without being
      // marked successful and nothing is kept.
      long _result = __insertionAdapterOfBookDownloadState.insertAndReturnId(bookDownloadState);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBook(final int bookId, final boolean isDownloaded) {
    __db.assertNotSuspendingTransaction();
    // The bind order follows the SQL: the flag fills index 1 in SET and the book id fills index 2
    // in WHERE. If no row has that book_id, the update changes nothing and does not throw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBook.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDownloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBook.release(_stmt);
    }
  }

  @Override
  public boolean isDownloadedBook(final int bookId) {
    final String _sql = "SELECT downloaded FROM book_download_state WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A book with no row reads as false, the same as a row whose flag is 0. Only isBookExist can
      // tell those two cases apart.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isBookExist(final int bookId) {
    // EXISTS returns a single row holding 0 or 1, so the false in the else branch only covers a
    // cursor with no row at all.
    final String _sql = "SELECT EXISTS(SELECT * FROM book_download_state WHERE book_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
