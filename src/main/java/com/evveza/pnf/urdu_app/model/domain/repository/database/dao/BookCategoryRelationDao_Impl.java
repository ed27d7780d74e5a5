/*
 * Stores book-to-category links in the book_category_relation table through Room. insert writes
 * the whole list with one INSERT OR REPLACE adapter inside a single transaction and commits only
 * if every row goes in. If an insert throws, endTransaction in the finally block rolls the batch
 * back. assertNotSuspendingTransaction stops the call from being made inside a suspending
 * transaction.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookCategoryRelation;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookCategoryRelationDao_Impl implements BookCategoryRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookCategoryRelation> __insertionAdapterOfBookCategoryRelation;

  public BookCategoryRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookCategoryRelation = new EntityInsertionAdapter<BookCategoryRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_category_relation` (`book_id`,`category_id`) VALUES (?,?)";
      }

      // Binds two long values in placeholder order, book_id first.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookCategoryRelation value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getAuthorId());
      }
    };
  }

  @Override
  public void insert(final List<BookCategoryRelation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookCategoryRelation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
