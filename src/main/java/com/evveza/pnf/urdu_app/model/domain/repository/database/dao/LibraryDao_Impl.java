/*
 * Keeps the user's library rows in library_items: the book each row belongs to, when access
 * expires, and the chapter and second where playback stopped. Writes insert or replace single rows
 * or batches, wipe the table, or move one book's stop point. Most reads join library_items to
 * books, so only rows whose book is stored come back, as one row, a sorted list or paged factories
 * for a filtered list. getBookCount counts rows without that join. Dates pass through one shared
 * Converters instance in both directions, and each write runs in its own transaction.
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

import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem;
import com.evveza.pnf.urdu_app.model.domain.repository.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LibraryItem> __insertionAdapterOfLibraryItem;

  // One Converters instance serves the insert binder and every reader, turning expiresAt between a
  // Date and a nullable Long.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStopAt;

  public LibraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryItem = new EntityInsertionAdapter<LibraryItem>(__db) {
      @Override
      public String createQuery() {
        // Here id is bound as given, with no nullif, so an id of 0 is stored as 0. With OR
        // REPLACE, re-inserting an item with the same key overwrites the old row, stop point
        // included.
        return "INSERT OR REPLACE INTO `library_items` (`id`,`user_id`,`book_id`,`expiresAt`,`stoppedAtChapterAtSecond`,`stoppedAtChapter`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getBookId());
        final Long _tmp;
        // A null Long from the converter is bound as SQL NULL. The two stop-point fields are
        // primitives and are always bound as numbers.
        _tmp = __converters.dateToTimestamp(value.getExpiresAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getStoppedAtChapterAtSecond());
        stmt.bindLong(6, value.getStoppedAtChapter());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM library_items";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStopAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE library_items SET stoppedAtChapter = ?, stoppedAtChapterAtSecond = ? WHERE book_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<LibraryItem> libraryItems) {
    __db.assertNotSuspendingTransaction();
    // Every item goes in under one transaction, so a failure on any item rolls back the whole
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryItem.insert(libraryItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LibraryItem libraryItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryItem.insert(libraryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Clears every library row without a join or filter, so rows for books missing from books are
    // removed too.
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
  public void updateStopAt(final int bookId, final int stopAtChapter, final int stopAtSeconds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStopAt.acquire();
    int _argIndex = 1;
    // Arguments follow the placeholder order of the UPDATE: chapter, then second, then the book id
    // for the WHERE clause. For example, bookId 12, chapter 4 and 95 seconds set stoppedAtChapter
    // 4 and stoppedAtChapterAtSecond 95 on every row with book_id 12. If no row has that book id,
    // nothing changes and no error is raised.
    _stmt.bindLong(_argIndex, stopAtChapter);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stopAtSeconds);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStopAt.release(_stmt);
    }
  }

  @Override
  public LibraryItem getLibraryDetailsForBook(final int id) {
    // The inner join drops a library row whose book is not in books, so null is returned in that
    // case as well as when the book has no library row. If several rows match, only the first is
    // read.
    final String _sql = "SELECT library_items.* FROM library_items INNER JOIN books ON library_items.book_id = books.id WHERE books.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. The lookup throws if a
      // column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfStoppedAtChapterAtSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedAtChapterAtSecond");
      final int _cursorIndexOfStoppedAtChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedAtChapter");
      final LibraryItem _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final Date _tmpExpiresAt;
        final Long _tmp;
        // expiresAt is checked with isNull first, so a NULL reaches the converter as a null Long
        // and stays distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __converters.fromTimestamp(_tmp);
        final int _tmpStoppedAtChapterAtSecond;
        _tmpStoppedAtChapterAtSecond = _cursor.getInt(_cursorIndexOfStoppedAtChapterAtSecond);
        final int _tmpStoppedAtChapter;
        _tmpStoppedAtChapter = _cursor.getInt(_cursorIndexOfStoppedAtChapter);
        _result = new LibraryItem(_tmpId,_tmpUserId,_tmpBookId,_tmpExpiresAt,_tmpStoppedAtChapterAtSecond,_tmpStoppedAtChapter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LibraryItem> getLibraryBooks() {
    // The library rows of the stored books, in the books' title order.
    final String _sql = "SELECT library_items.* FROM library_items INNER JOIN books ON library_items.book_id = books.id ORDER BY books.title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfStoppedAtChapterAtSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedAtChapterAtSecond");
      final int _cursorIndexOfStoppedAtChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedAtChapter");
      // If the join finds no rows, the result is an empty list, never null.
      final List<LibraryItem> _result = new ArrayList<LibraryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final Date _tmpExpiresAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        _tmpExpiresAt = __converters.fromTimestamp(_tmp);
        final int _tmpStoppedAtChapterAtSecond;
        _tmpStoppedAtChapterAtSecond = _cursor.getInt(_cursorIndexOfStoppedAtChapterAtSecond);
        final int _tmpStoppedAtChapter;
        _tmpStoppedAtChapter = _cursor.getInt(_cursorIndexOfStoppedAtChapter);
        _item = new LibraryItem(_tmpId,_tmpUserId,_tmpBookId,_tmpExpiresAt,_tmpStoppedAtChapterAtSecond,_tmpStoppedAtChapter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getBookCount() {
    // Counts every library_items row without the join, so it can be larger than getLibraryBooks:
    // with 3 library rows, one of them pointing to a book missing from books, the count is 3 but
    // the list holds 2.
    final String _sql = "SELECT count(*) FROM library_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // count(*) always yields one row, so this 0 branch only covers a cursor that reports no
        // row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, LibraryItem> getBooksAscending(final int categoryId, final String titleFilter) {
    // Books have no tags or category_id column: the title alone is matched, and the category is
    // looked up in book_category_relation.
    final String _sql = "SELECT library_items.* FROM library_items INNER JOIN books ON library_items.book_id = books.id INNER JOIN book_download_state ON book_download_state.book_id = books.id WHERE books.title LIKE ? AND (? = -1 OR books.id IN (SELECT book_category_relation.book_id FROM book_category_relation WHERE book_category_relation.category_id = ?)) ORDER BY books.title ASC";
    // titleFilter is bound straight into LIKE, so the caller supplies any wildcards; for example,
    // %war% matches titles containing war. A null filter makes the test LIKE NULL, which matches
    // no row. The join to book_download_state keeps only books that have a row there, and each
    // matching row there yields its own result row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (titleFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleFilter);
    }
    _argIndex = 2;
    // categoryId fills two placeholders. A value of -1 makes the first test true and turns the
    // category filter off, while 5 keeps only books listed under category 5 in
    // book_category_relation.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, categoryId);
    // The statement bound above is shared by every data source this factory creates, and each data
    // source runs it page by page with LIMIT and OFFSET.
    return new DataSource.Factory<Integer, LibraryItem>() {
      @Override
      public LimitOffsetDataSource<LibraryItem> create() {
        // A write to any of these four tables invalidates the data source, so the paged list
        // reloads after a change to the library, the books, their download state or their
        // categories.
        return new LimitOffsetDataSource<LibraryItem>(__db, _statement, false, "library_items", "books", "book_download_state", "book_category_relation") {
          @Override
          protected List<LibraryItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
            final int _cursorIndexOfStoppedAtChapterAtSecond = CursorUtil.getColumnIndexOrThrow(cursor, "stoppedAtChapterAtSecond");
            final int _cursorIndexOfStoppedAtChapter = CursorUtil.getColumnIndexOrThrow(cursor, "stoppedAtChapter");
            // Called with a cursor over one loaded page; the loop maps that page's rows in cursor
            // order.
            final List<LibraryItem> _res = new ArrayList<LibraryItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LibraryItem _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final int _tmpBookId;
              _tmpBookId = cursor.getInt(_cursorIndexOfBookId);
              final Date _tmpExpiresAt;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfExpiresAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfExpiresAt);
              }
              _tmpExpiresAt = __converters.fromTimestamp(_tmp);
              final int _tmpStoppedAtChapterAtSecond;
              _tmpStoppedAtChapterAtSecond = cursor.getInt(_cursorIndexOfStoppedAtChapterAtSecond);
              final int _tmpStoppedAtChapter;
              _tmpStoppedAtChapter = cursor.getInt(_cursorIndexOfStoppedAtChapter);
              _item = new LibraryItem(_tmpId,_tmpUserId,_tmpBookId,_tmpExpiresAt,_tmpStoppedAtChapterAtSecond,_tmpStoppedAtChapter);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, LibraryItem> getBooksDescending(final int categoryId, final String titleFilter) {
    // Books have no tags or category_id column: the title alone is matched, and the category is
    // looked up in book_category_relation.
    final String _sql = "SELECT library_items.* FROM library_items INNER JOIN books ON library_items.book_id = books.id INNER JOIN book_download_state ON book_download_state.book_id = books.id WHERE books.title LIKE ? AND (? = -1 OR books.id IN (SELECT book_category_relation.book_id FROM book_category_relation WHERE book_category_relation.category_id = ?)) ORDER BY books.title DESC";
    // Same query, bindings and mapping as getBooksAscending; only ORDER BY books.title DESC
    // differs, so a change to the filter has to be made in both methods.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (titleFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleFilter);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, categoryId);
    return new DataSource.Factory<Integer, LibraryItem>() {
      @Override
      public LimitOffsetDataSource<LibraryItem> create() {
        return new LimitOffsetDataSource<LibraryItem>(__db, _statement, false, "library_items", "books", "book_download_state", "book_category_relation") {
          @Override
          protected List<LibraryItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
            final int _cursorIndexOfStoppedAtChapterAtSecond = CursorUtil.getColumnIndexOrThrow(cursor, "stoppedAtChapterAtSecond");
            final int _cursorIndexOfStoppedAtChapter = CursorUtil.getColumnIndexOrThrow(cursor, "stoppedAtChapter");
            final List<LibraryItem> _res = new ArrayList<LibraryItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LibraryItem _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final int _tmpBookId;
              _tmpBookId = cursor.getInt(_cursorIndexOfBookId);
              final Date _tmpExpiresAt;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfExpiresAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfExpiresAt);
              }
              _tmpExpiresAt = __converters.fromTimestamp(_tmp);
              final int _tmpStoppedAtChapterAtSecond;
              _tmpStoppedAtChapterAtSecond = cursor.getInt(_cursorIndexOfStoppedAtChapterAtSecond);
              final int _tmpStoppedAtChapter;
              _tmpStoppedAtChapter = cursor.getInt(_cursorIndexOfStoppedAtChapter);
              _item = new LibraryItem(_tmpId,_tmpUserId,_tmpBookId,_tmpExpiresAt,_tmpStoppedAtChapterAtSecond,_tmpStoppedAtChapter);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
