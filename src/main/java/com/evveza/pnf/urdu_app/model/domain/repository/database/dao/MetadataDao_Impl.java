/*
 * Records when each synced table was last refreshed, as rows of table name and time in
 * tables_metadata. It reads back the time for the books, categories and library_items keys.
 * Inserting uses OR REPLACE, so a row that clashes on a key is overwritten. Each getter is a
 * blocking query that returns null when nothing was recorded.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.repository.database.Converters;
import com.evveza.pnf.urdu_app.model.domain.repository.database.Metadata;

import java.util.Date;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MetadataDao_Impl implements MetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Metadata> __insertionAdapterOfMetadata;

  private final Converters __converters = new Converters();

  public MetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetadata = new EntityInsertionAdapter<Metadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables_metadata` (`tableName`,`syncedAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Metadata value) {
        // A null table name, or a null Long from the converter, is bound as SQL NULL rather than
        // failing the bind.
        if (value.getTableName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTableName());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getSyncedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final Metadata metadata) {
    __db.assertNotSuspendingTransaction();
    // Each insert commits on its own; if it throws, the single row is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetadata.insert(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Date getBookSyncedAt() {
    // The row written by Metadata.booksSynced().
    final String _sql = "SELECT syncedAt FROM tables_metadata WHERE tableName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is fixed in code. It must equal the tableName used when the row was written, or this
    // getter keeps returning null.
    _statement.bindString(_argIndex, "books");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      // Null comes back both when no row exists and when syncedAt is NULL, so the caller cannot
      // tell the two cases apart.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        // The stored Long goes through the same Converters instance used on insert, so one
        // conversion pair handles both directions.
        _result = __converters.fromTimestamp(_tmp);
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
  public Date getCategoriesSyncedAt() {
    // The row written by Metadata.categoriesSynced().
    final String _sql = "SELECT syncedAt FROM tables_metadata WHERE tableName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same lookup as getBookSyncedAt; across the three getters only this key string differs.
    _statement.bindString(_argIndex, "categories");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __converters.fromTimestamp(_tmp);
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
  public Date getLibrarySyncedAt() {
    // The row written by Metadata.librarySynced().
    final String _sql = "SELECT syncedAt FROM tables_metadata WHERE tableName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key here is library_items, the same name as the table written by LibraryDao.
    _statement.bindString(_argIndex, "library_items");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __converters.fromTimestamp(_tmp);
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
