/*
 * Keeps the samples table and finds the sample for a book. insert writes a list in one transaction
 * with OR REPLACE, deleteAll empties the whole table, and getSampleForABook maps at most one
 * matching row into a Sample. An id of 0 on insert lets the database choose the key. A null url is
 * stored as SQL NULL and read back as null.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Sample;

import java.util.List;

public final class SampleDao_Impl implements SampleDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Sample> sampleInsertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public SampleDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.sampleInsertionAdapter = new EntityInsertionAdapter<Sample>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next rowid when id is an
        // integer primary key. Any other id is written as given and replaces the row that already
        // holds it.
        return "INSERT OR REPLACE INTO `samples` (`id`,`book_id`,`duration`,`file_size`,`url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sample value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getFileSize());
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement removes every sample for every book, not only those of one book.
        final String _query = "DELETE FROM samples";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Sample> samples) {
    db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failing row rolls back every row written before
    // it.
    db.beginTransaction();
    try {
      sampleInsertionAdapter.insert(samples);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Sample getSampleForABook(int bookId) {
    // The query has neither ORDER BY nor LIMIT, so the cursor can hold several rows for the book,
    // but only the first row is mapped.
    final String _sql = "SELECT * FROM samples WHERE book_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final Sample _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpFileSize;
        _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result = new Sample(_tmpId,_tmpBookId,_tmpDuration,_tmpFileSize,_tmpUrl);
      } else {
        // The result is null when no sample row has this book_id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
