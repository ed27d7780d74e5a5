/*
 * Stores Book rows in the books table through Room and reads them back four ways: as an RxJava
 * Observable that re-runs its query whenever the books table changes, as a blocking single lookup
 * by id, as a paged list sorted by title, and as a row count. The paged list and the fetched-id
 * check include only books that also have a row in book_download_state. Each write runs in its own
 * transaction and is committed only if the statement finishes without throwing. The insertion
 * adapter and the DELETE statement are built once in the constructor and shared by every call.
 * Each read acquires a fresh RoomSQLiteQuery per call.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // Database that every statement and query in this DAO runs against; transactions are opened and
  // closed through it.
  private final RoomDatabase __db;

  // Binds one Book to the INSERT OR REPLACE statement. Inserting a book whose id already exists
  // therefore overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // One reusable DELETE statement. acquire hands it out and release returns it, so deleteAll must
  // pair the two even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below, so adding or
        // moving a column means changing both places.
        return "INSERT OR REPLACE INTO `books` (`id`,`title`,`totalRate`,`duration`,`description`,`inUserLibrary`,`isDownloaded`,`isSnapshot`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        stmt.bindLong(1, value.getId());
        // Title and description may be null and are bound with bindNull in that case; the numeric
        // columns are always bound as values.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindDouble(3, value.getTotalRate());
        stmt.bindLong(4, value.getDuration());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // SQLite has no boolean type, so each of the three flags is stored as 1 for true and 0 for
        // false. The readers below treat any non-zero value as true.
        final int _tmp;
        _tmp = value.isInLibrary() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSnapshot() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM books";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Book> books) {
    // Room refuses to run this blocking call while a suspending transaction is open on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row of the list is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. That returns it for reuse even when the delete throws.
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
  public Observable<Book> getBookWithId(final int id) {
    // The id is bound once here. The same bound query is then held by the callable below and
    // reused every time the Observable re-queries.
    final String _sql = "SELECT * FROM books WHERE books.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs on subscribe and again each time Room reports a write to the books table.
    // False means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"books"}, new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        // Each run opens a new cursor on the same bound statement and closes it in finally before
        // returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so SELECT * still maps correctly if the table's
          // column order differs. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTotalRate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsInLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "inUserLibrary");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnapshot");
          final Book _result;
          // Only the first row is read, and the WHERE on id is expected to match at most one row.
          // With no matching row the callable returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final float _tmpTotalRate;
            _tmpTotalRate = _cursor.getFloat(_cursorIndexOfTotalRate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsSnapshot;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSnapshot);
            _tmpIsSnapshot = _tmp != 0;
            // The constructor takes id, title, rate, duration, description and the snapshot flag.
            // The library and downloaded flags are not constructor arguments, so they are applied
            // through setters after the object is built.
            _result = new Book(_tmpId,_tmpTitle,_tmpTotalRate,_tmpDuration,_tmpDescription,_tmpIsSnapshot);
            final boolean _tmpIsInLibrary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsInLibrary);
            _tmpIsInLibrary = _tmp_1 != 0;
            _result.setInLibrary(_tmpIsInLibrary);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpIsDownloaded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this callable is finalized, because it has to stay bound
      // for as long as the Observable may run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Book getImmediateBookWithId(final int id) {
    // Same query and row mapping as getBookWithId, but it runs once on the calling thread and
    // returns the book, or null when no row has that id. The query is released in finally.
    final String _sql = "SELECT * FROM books WHERE books.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalRate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsInLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "inUserLibrary");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnapshot");
      final Book _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final float _tmpTotalRate;
        _tmpTotalRate = _cursor.getFloat(_cursorIndexOfTotalRate);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsSnapshot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSnapshot);
        _tmpIsSnapshot = _tmp != 0;
        _result = new Book(_tmpId,_tmpTitle,_tmpTotalRate,_tmpDuration,_tmpDescription,_tmpIsSnapshot);
        final boolean _tmpIsInLibrary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInLibrary);
        _tmpIsInLibrary = _tmp_1 != 0;
        _result.setInLibrary(_tmpIsInLibrary);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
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
  public DataSource.Factory<Integer, Book> getBooks() {
    // Only books with a row in book_download_state are listed, sorted by title ascending. A book
    // without a download-state row never appears here, whatever its inUserLibrary flag.
    final String _sql = "SELECT * FROM books WHERE books.id IN (SELECT book_id FROM book_download_state) ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Book>() {
      @Override
      public LimitOffsetDataSource<Book> create() {
        // The two table names are the tables watched for invalidation. A write to books or to
        // book_download_state invalidates this source, so the next load reads fresh rows.
        return new LimitOffsetDataSource<Book>(__db, _statement, false, "books", "book_download_state") {
          @Override
          protected List<Book> convertRows(Cursor cursor) {
            // Called for each loaded page. The cursor holds only that page's rows, which is why
            // the list is sized from cursor.getCount().
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfTotalRate = CursorUtil.getColumnIndexOrThrow(cursor, "totalRate");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfIsInLibrary = CursorUtil.getColumnIndexOrThrow(cursor, "inUserLibrary");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int _cursorIndexOfIsSnapshot = CursorUtil.getColumnIndexOrThrow(cursor, "isSnapshot");
            final List<Book> _res = new ArrayList<Book>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Book _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final float _tmpTotalRate;
              _tmpTotalRate = cursor.getFloat(_cursorIndexOfTotalRate);
              final int _tmpDuration;
              _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              final boolean _tmpIsSnapshot;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSnapshot);
              _tmpIsSnapshot = _tmp != 0;
              _item = new Book(_tmpId,_tmpTitle,_tmpTotalRate,_tmpDuration,_tmpDescription,_tmpIsSnapshot);
              final boolean _tmpIsInLibrary;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsInLibrary);
              _tmpIsInLibrary = _tmp_1 != 0;
              _item.setInLibrary(_tmpIsInLibrary);
              final boolean _tmpIsDownloaded;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpIsDownloaded = _tmp_2 != 0;
              _item.setDownloaded(_tmpIsDownloaded);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public int getBookCount() {
    // count(*) always yields one row, so an empty table gives 0 from that row itself. The 0 in the
    // else branch only covers a cursor with no row at all.
    final String _sql = "SELECT count(*) FROM books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public List<Integer> getBookIdsThatAreFetched(final List<Integer> ids) {
    // No updated_at is stored: a book with a download-state row counts as fetched when its stored
    // row is no snapshot.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time. For ids [4, 9, 12] the clause becomes IN (?,?,?) and the
    // query is acquired with three arguments. For an empty list it becomes IN () with none, which
    // SQLite accepts and which matches no row.
    _stringBuilder.append("SELECT books.id FROM books INNER JOIN book_download_state ON books.id = book_download_state.book_id WHERE books.isSnapshot = 0 AND books.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1. A null element binds NULL, which an
    // IN comparison never matches, so it adds nothing to the result.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        // The id column is checked for NULL before reading, so a NULL would come back as a null
        // element rather than as 0.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
