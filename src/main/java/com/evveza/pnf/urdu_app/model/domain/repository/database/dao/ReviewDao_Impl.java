/*
 * Stores book reviews and serves them to the paging library. insert and the per-book delete each
 * run in their own transaction. getReviewsForBook returns a factory whose data sources page
 * through one book's reviews from the highest overall rating down, and getReviewsForBookCount
 * counts that same set of rows. The creation date passes through the shared Converters instance in
 * both directions: a null Long from the converter is bound as NULL, and a NULL column reaches the
 * converter as null.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review;
import com.evveza.pnf.urdu_app.model.domain.repository.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ReviewDao_Impl implements ReviewDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Review> reviewInsertionAdapter;

  /**
   * One Converters instance serves both the insert binding and the row mapping of every data
   * source the factory creates.
   */
  private final Converters converters = new Converters();

  private final SharedSQLiteStatement deleteAllStatement;

  public ReviewDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.reviewInsertionAdapter = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reviews` (`id`,`bookId`,`comment`,`storyRating`,`overallRating`,`narratorRating`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        // The float ratings are widened to double for binding, and convertRows reads them back
        // with getFloat.
        stmt.bindDouble(4, value.getStoryRating());
        stmt.bindDouble(5, value.getOverallRating());
        stmt.bindDouble(6, value.getNarratorRating());
        final Long _tmp;
        // The converter turns the Date into a Long; when it returns null, column 7 is bound to
        // NULL, which avoids unboxing a null value.
        _tmp = converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the reviews whose bookId matches the bound value are removed; reviews of other
        // books stay in the table.
        final String _query = "DELETE FROM reviews WHERE bookId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Review> reviews) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      reviewInsertionAdapter.insert(reviews);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(int bookId) {
    db.assertNotSuspendingTransaction();
    // The book id is bound to the shared statement before the transaction starts, and the
    // statement is released after endTransaction whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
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
  public DataSource.Factory<Integer, Review> getReviewsForBook(int bookId) {
    // Highest overall rating first.
    final String _sql = "SELECT * FROM reviews WHERE bookId=? ORDER BY overallRating DESC";
    // This query is bound once and kept by the factory. Unlike the other queries, it is not
    // released here, because every data source created later still reads from it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    return new DataSource.Factory<Integer, Review>() {
      @Override
      public LimitOffsetDataSource<Review> create() {
        // Each data source pages through the bound query with LIMIT and OFFSET. It watches the
        // reviews table, so any write there invalidates the source and the pager asks the factory
        // for a new one.
        return new LimitOffsetDataSource<Review>(db, _statement, false, "reviews") {
          @Override
          protected List<Review> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfStoryRating = CursorUtil.getColumnIndexOrThrow(cursor, "storyRating");
            final int _cursorIndexOfOverallRating = CursorUtil.getColumnIndexOrThrow(cursor, "overallRating");
            final int _cursorIndexOfNarratorRating = CursorUtil.getColumnIndexOrThrow(cursor, "narratorRating");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final List<Review> _result = new ArrayList<Review>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Review _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpBookId;
              _tmpBookId = cursor.getInt(_cursorIndexOfBookId);
              final String _tmpComment;
              _tmpComment = cursor.getString(_cursorIndexOfComment);
              final float _tmpStoryRating;
              _tmpStoryRating = cursor.getFloat(_cursorIndexOfStoryRating);
              final float _tmpOverallRating;
              _tmpOverallRating = cursor.getFloat(_cursorIndexOfOverallRating);
              final float _tmpNarratorRating;
              _tmpNarratorRating = cursor.getFloat(_cursorIndexOfNarratorRating);
              final Date _tmpCreatedAt;
              final Long _tmp;
              // isNull is checked first so that a NULL createdAt reaches the converter as null
              // rather than as a number.
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = converters.fromTimestamp(_tmp);
              _item = new Review(_tmpId,_tmpBookId,_tmpComment,_tmpStoryRating,_tmpOverallRating,_tmpNarratorRating,_tmpCreatedAt);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public int getReviewsForBookCount(int bookId) {
    // COUNT(*) always yields exactly one row, so a book with no reviews gets 0 from the query
    // itself; the else branch covers only an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM reviews WHERE bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
