/*
 * Stores author-to-book links in the author_book_relations table through Room. The insertion
 * adapter holds one INSERT OR REPLACE statement. insert writes the whole list inside one
 * transaction, so either every row is committed or, if any row throws, endTransaction rolls the
 * batch back.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.AuthorBookRelation;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorBookRelationDao_Impl implements AuthorBookRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthorBookRelation> __insertionAdapterOfAuthorBookRelation;

  public AuthorBookRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthorBookRelation = new EntityInsertionAdapter<AuthorBookRelation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key clashes with an existing row replaces it instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `author_book_relations` (`book_id`,`author_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorBookRelation value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getAuthorId());
      }
    };
  }

  @Override
  public void insert(final List<AuthorBookRelation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthorBookRelation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
