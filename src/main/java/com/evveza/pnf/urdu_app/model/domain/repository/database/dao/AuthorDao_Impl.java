/*
 * Reads and writes the authors table through Room. A shared INSERT OR REPLACE adapter writes lists
 * of authors, and a reusable DELETE statement empties the table. getAuthorsForBook joins authors
 * with author_book_relations to find the authors linked to one book id. Every method first asserts
 * it is not inside a suspending transaction, then opens its own transaction or query and closes it
 * in a finally block.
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

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Author;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDao_Impl implements AuthorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Author> __insertionAdapterOfAuthor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AuthorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthor = new EntityInsertionAdapter<Author>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `authors` (`id`,`firstName`,`lastName`,`url`) VALUES (?,?,?,?)";
      }

      // The id is always bound as a long. A first name, last name or url that is null is bound
      // with bindNull, so it is stored as SQL NULL instead of text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Author value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM authors";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Author> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthor.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement. It is released in the finally
    // block, after the transaction ends, so that later deleteAll calls can reuse it.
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
  public List<Author> getAuthorsForBook(final int bookId) {
    // For example, with bookId 7 this returns every author whose id appears in a relation row with
    // book_id 7, sorted by author id. A book with no relation rows gives an empty list.
    final String _sql = "SELECT authors.* FROM authors INNER JOIN author_book_relations as authorBookRelation ON authorBookRelation.author_id=authors.id WHERE authorBookRelation.book_id=? ORDER BY id";
    // The pooled query is sized for one bound argument and is released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The list is presized to the cursor's row count. Column positions are looked up by name
      // once, before the loop, and getColumnIndexOrThrow throws if the result lacks one of the
      // four columns.
      final List<Author> _result = new ArrayList<Author>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Author _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item = new Author(_tmpId,_tmpFirstName,_tmpLastName,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
