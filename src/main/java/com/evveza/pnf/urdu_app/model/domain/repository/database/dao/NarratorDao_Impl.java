/*
 * Writes and reads rows of the narrators table through the RoomDatabase given to the constructor.
 * insert hands a whole list to one insertion adapter inside a single transaction. getNarrators
 * binds a book id, runs a blocking query on the caller's thread and maps each cursor row to a
 * Narrator.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Narrator;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NarratorDao_Impl implements NarratorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Narrator> __insertionAdapterOfNarrator;

  public NarratorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNarrator = new EntityInsertionAdapter<Narrator>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a narrator that clashes with a stored row on a unique or primary key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `narrators` (`id`,`book_id`,`firstName`,`lastName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Narrator value) {
        // Placeholder numbers start at 1 and follow the column order in the query: 1 id, 2
        // book_id, 3 firstName, 4 lastName.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        // A null name is bound as SQL NULL rather than passed to bindString, and getString later
        // reads it back as null.
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
      }
    };
  }

  @Override
  public void insert(final List<Narrator> narrators) {
    // Room's guard that this blocking call is not made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The list goes in as one transaction. If any row throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows already written. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNarrator.insert(narrators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Narrator> getNarrators(final int bookId) {
    // Each narrator row carries its book_id, so no relation table is joined.
    final String _sql = "SELECT * FROM narrators WHERE book_id = ?";
    // Borrows a pooled query with one argument slot, which the finally block hands back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves the column order to the table, so columns are found by name, and a missing
      // one throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      // Sized from the row count. A book with no narrators gives an empty list, not null.
      final List<Narrator> _result = new ArrayList<Narrator>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Narrator _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item = new Narrator(_tmpId,_tmpBookId,_tmpFirstName,_tmpLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both a normal return and an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
