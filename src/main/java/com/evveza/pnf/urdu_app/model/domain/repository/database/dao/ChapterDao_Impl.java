/*
 * Saves and reads the chapters of books in the chapters table. Chapters are inserted one at a time
 * or in bulk with replace-on-conflict, and can all be deleted at once. A chapter's downloadurl is
 * set by its book id and chapter order rather than by its own id. Reads return one book's chapters
 * sorted by order, or check whether a given book-and-order pair exists. Writes run in transactions
 * that commit only if the statement completes, and reads release their query in finally.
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

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadUri;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts NULL in place of an id of 0, leaving the key value to the database.
        // A non-zero id is written as given and, under OR REPLACE, overwrites the row that already
        // has that id. The order column is backquoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `chapters` (`id`,`book_id`,`order`,`name`,`durationInSeconds`,`url`,`downloadurl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        stmt.bindLong(3, value.getOrder());
        // Name, url and downloadurl may each be null and are then stored as NULL; the numeric
        // columns are always bound as values.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getDurationInSeconds());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getDownloadurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadurl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapters";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The file uri goes into the chapter's downloadurl column.
        final String _query = "UPDATE chapters SET downloadurl = ? WHERE book_id = ? AND `order` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Chapter> chapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Chapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single insert is wrapped in a transaction, so a failure leaves the table unchanged.
      __insertionAdapterOfChapter.insert(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public void updateDownloadUri(final int bookId, final int chapterOrder, final String fileUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadUri.acquire();
    int _argIndex = 1;
    // A null fileUri binds NULL, which clears downloadurl on the matching chapter.
    if (fileUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileUri);
    }
    _argIndex = 2;
    // The book id and the chapter order together select the row. Every row sharing that pair is
    // updated; if none match, nothing changes and no error is raised.
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapterOrder);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadUri.release(_stmt);
    }
  }

  @Override
  public List<Chapter> getChapters(final int bookId) {
    // Chapters come back sorted by their order column. A book id with no chapters gives an empty
    // list, never null.
    final String _sql = "SELECT * FROM chapters WHERE book_id = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadurl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadurl");
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chapter _item;
        final long _tmpId;
        // The chapter id is read as a long, while the book id, order and duration are read as
        // ints, matching the Chapter constructor's argument types.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpDurationInSeconds;
        _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpDownloadurl;
        _tmpDownloadurl = _cursor.getString(_cursorIndexOfDownloadurl);
        _item = new Chapter(_tmpId,_tmpBookId,_tmpOrder,_tmpName,_tmpDurationInSeconds,_tmpUrl,_tmpDownloadurl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isChapterExist(final int bookId, final int chapterOrder) {
    // EXISTS yields one row holding 0 or 1 for the book-and-order pair, so the false in the else
    // branch only covers an empty cursor.
    final String _sql = "SELECT EXISTS(SELECT * FROM chapters WHERE book_id = ? AND `order` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterOrder);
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
