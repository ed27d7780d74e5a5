/*
 * Keeps the publishers table. insert replaces clashing rows within one transaction, deleteAll
 * empties the whole table, and getPublisherForBook finds a book's publisher by joining through
 * publisher_book_relations. Because of that join, a publisher is found for a book only when a
 * matching link row exists in the relation table. A null name or url is bound as SQL NULL and is
 * read back as null.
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

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Publisher;

import java.util.List;

public final class PublisherDao_Impl implements PublisherDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Publisher> publisherInsertionAdapter;

  /**
   * This statement is reused between calls, so each use must acquire it and then hand it back with
   * release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public PublisherDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.publisherInsertionAdapter = new EntityInsertionAdapter<Publisher>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `publishers` (`id`,`name`,`url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Publisher value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publishers";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Publisher> publishers) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      publisherInsertionAdapter.insert(publishers);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after endTransaction,
    // so it is returned even when the delete throws.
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
  public Publisher getPublisherForBook(int bookId) {
    // ORDER BY id with LIMIT 1 keeps a single linked publisher, the one with the smallest id: for
    // example, a book linked to publishers 5 and 3 returns publisher 3.
    final String _sql = "SELECT publishers.* FROM publishers INNER JOIN publisher_book_relations as publisherBookRelation ON publisherBookRelation.publisher_id=publishers.id WHERE publisherBookRelation.book_id=? ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final Publisher _result;
      // Only the first row is read; the query's LIMIT 1 means there is never a second row.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result = new Publisher(_tmpId,_tmpName,_tmpUrl);
      } else {
        // The result is null when the book has no link row or its link points to a publisher row
        // that does not exist, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
