/*
 * Stores a book's pictures in the pictures table and reads them back through Room. insert writes a
 * whole list in one transaction through the insertion adapter built in the constructor, and the
 * adapter's statement replaces any row whose key clashes. getPictures reads every picture of one
 * book in ascending id order and maps each row back into a Picture, turning the stored 0/1 flag
 * into a boolean. Both methods block the calling thread until the database work is done.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Picture;

import java.util.ArrayList;
import java.util.List;

public final class PictureDao_Impl implements PictureDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Picture> pictureInsertionAdapter;

  public PictureDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.pictureInsertionAdapter = new EntityInsertionAdapter<Picture>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unsaved Picture can carry id 0 and SQLite
        // assigns the next rowid when id is an integer primary key; any other id is written as
        // given and, through OR REPLACE, overwrites the row that already holds it.
        return "INSERT OR REPLACE INTO `pictures` (`id`,`book_id`,`picture`,`isDefault`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Picture value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and
        // getPictures maps any nonzero value back to true.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public void insert(List<Picture> pictures) {
    db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so a list is stored whole or
    // not at all.
    db.beginTransaction();
    try {
      pictureInsertionAdapter.insert(pictures);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Picture> getPictures(int bookId) {
    final String _sql = "SELECT * FROM pictures WHERE book_id=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    db.assertNotSuspendingTransaction();
    // The query object is pooled, so the finally block both closes the cursor and releases the
    // query, even when a column lookup throws.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      // The list is presized to the row count, so a book with no pictures yields an empty list,
      // never null.
      final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Picture _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _item = new Picture(_tmpId,_tmpBookId,_tmpPicture,_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
