/*
 * Keeps the review_authors table and finds the author of a review. insert replaces clashing rows
 * within one transaction, and deleteAll empties the whole table. getAuthorForReview joins through
 * review_author_relations, so it returns an author only when a link row ties that author's id to
 * the review. A null username is bound as SQL NULL and read back as null.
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

import com.evveza.pnf.urdu_app.model.domain.pojo.db.ReviewAuthor;

import java.util.List;

public final class ReviewAuthorDao_Impl implements ReviewAuthorDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ReviewAuthor> reviewAuthorInsertionAdapter;

  /**
   * This statement is shared between calls, and deleteAll pairs each acquire with a release in its
   * finally block.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public ReviewAuthorDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.reviewAuthorInsertionAdapter = new EntityInsertionAdapter<ReviewAuthor>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `review_authors` (`id`,`username`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewAuthor value) {
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM review_authors";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<ReviewAuthor> reviewAuthors) {
    db.assertNotSuspendingTransaction();
    // All authors in the list are written in one transaction, which is rolled back as a whole if
    // any row throws.
    db.beginTransaction();
    try {
      reviewAuthorInsertionAdapter.insert(reviewAuthors);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back for reuse even on failure.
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
  public ReviewAuthor getAuthorForReview(int reviewId) {
    // The query has no ORDER BY, so when a review has several author links, LIMIT 1 keeps
    // whichever joined row SQLite produces first.
    final String _sql = "SELECT review_authors.* FROM review_authors INNER JOIN review_author_relations as reviewAuthorRelation ON reviewAuthorRelation.review_author_id=review_authors.id WHERE reviewAuthorRelation.review_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reviewId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final ReviewAuthor _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result = new ReviewAuthor(_tmpId,_tmpUsername);
      } else {
        // The result is null when the review has no link row or the linked author is missing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
