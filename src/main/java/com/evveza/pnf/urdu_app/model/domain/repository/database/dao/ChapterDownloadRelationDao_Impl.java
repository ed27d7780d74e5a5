/*
 * Stores, clears and looks up per-chapter download locations in the chapter_download_relation
 * table. Each row ties a book id and a chapter order to a download URL. Writes go through a
 * reusable insert adapter or a shared delete statement, and each write runs in its own transaction
 * so a failure rolls it back. getDownloadUri is a blocking read on the calling thread.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.ChapterDownloadRelation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDownloadRelationDao_Impl implements ChapterDownloadRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChapterDownloadRelation> __insertionAdapterOfChapterDownloadRelation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUris;

  public ChapterDownloadRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterDownloadRelation = new EntityInsertionAdapter<ChapterDownloadRelation>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved relation does not store 0 as its key.
        // OR REPLACE overwrites a row that clashes on a key instead of failing the insert.
        return "INSERT OR REPLACE INTO `chapter_download_relation` (`id`,`book_id`,`order`,`downloadurl`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterDownloadRelation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        stmt.bindLong(3, value.getOrder());
        // A missing URL is written as SQL NULL, which getDownloadUri reads back as null.
        if (value.getDownloadurl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadurl());
        }
      }
    };
    this.__preparedStmtOfDeleteUris = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter_download_relation WHERE book_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDownloadUri(final ChapterDownloadRelation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterDownloadRelation.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUris(final int bookId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and handed back in finally, after
    // endTransaction, so it can be reused on the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUris.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUris.release(_stmt);
    }
  }

  @Override
  public String getDownloadUri(final int bookId, final int chapterOrder) {
    // The uri is kept in the downloadurl column, the chapter order in `order`.
    final String _sql = "SELECT downloadurl FROM chapter_download_relation WHERE book_id = ? AND `order` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterOrder);
    __db.assertNotSuspendingTransaction();
    // Only the first matching row is read. When no row matches, or when downloadurl is NULL, the
    // result is null, so a caller cannot tell the two cases apart; for example, book 7, chapter 3
    // with no saved URL returns null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
