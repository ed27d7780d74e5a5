/*
 * Stores Category rows, each an id and a name, in the categories table. It supports a bulk insert
 * that replaces rows with the same id, deletion of the listed categories by id or of all of them,
 * and a row count. Two paged sources read the table: one covers every category ordered by id, and
 * one covers only categories linked to at least one book that has a download-state row. Each write
 * runs in its own transaction that commits only if nothing throws. Each paged source watches the
 * tables it reads and is invalidated when any of them changes.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Deletes by primary key only. bind uses just the id, so a Category whose name differs from the
  // stored one still removes the matching row.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a category whose id already exists overwrites its name rather
        // than failing the batch.
        return "INSERT OR REPLACE INTO `categories` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `categories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per category inside one transaction, so either every listed row goes
      // or, on an exception, none do. Ids not in the table match no row and raise no error.
      __deletionAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned even when the delete throws.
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
  public DataSource.Factory<Integer, Category> getCategories() {
    // A fixed order is needed because LimitOffsetDataSource loads pages by LIMIT and OFFSET.
    // Ordering by id keeps page boundaries consistent between loads.
    final String _sql = "SELECT * FROM categories ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Category>() {
      @Override
      public LimitOffsetDataSource<Category> create() {
        // Only the categories table is watched, so only writes to it invalidate this source.
        return new LimitOffsetDataSource<Category>(__db, _statement, false, "categories") {
          @Override
          protected List<Category> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Called per loaded page; each row becomes a Category built from its id and name.
            final List<Category> _res = new ArrayList<Category>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Category _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item = new Category(_tmpId,_tmpName);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public int getCount() {
    // count(*) yields one row even for an empty table, so the else branch returning 0 only covers
    // an empty cursor.
    final String _sql = "SELECT count(*) FROM categories";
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
  public DataSource.Factory<Integer, Category> getLibraryCategories() {
    // Categories have a name, not a title, so they are sorted by name.
    final String _sql = "SELECT * FROM categories WHERE id IN (SELECT book_category_relation.category_id FROM book_category_relation INNER JOIN book_download_state ON book_category_relation.book_id = book_download_state.book_id) ORDER BY name ASC";
    // A category qualifies when any book linked to it in book_category_relation has a
    // download-state row. IN collapses several such books into one category row, so a category
    // shared by three downloaded books still appears once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Category>() {
      @Override
      public LimitOffsetDataSource<Category> create() {
        // All three tables are watched, so a new relation or a new download-state row invalidates
        // the list, and the paging library then creates a fresh source from this factory.
        return new LimitOffsetDataSource<Category>(__db, _statement, false, "categories", "book_category_relation", "book_download_state") {
          @Override
          protected List<Category> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final List<Category> _res = new ArrayList<Category>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Category _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item = new Category(_tmpId,_tmpName);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
