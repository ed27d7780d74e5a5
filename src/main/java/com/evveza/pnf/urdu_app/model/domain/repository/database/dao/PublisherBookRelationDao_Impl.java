/*
 * Links books to publishers by writing rows into publisher_book_relations, one transaction per
 * list. The insert uses OR REPLACE, so a row that clashes with an existing key or unique
 * constraint replaces the old row instead of failing the batch.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.PublisherBookRelation;

import java.util.List;

public final class PublisherBookRelationDao_Impl implements PublisherBookRelationDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PublisherBookRelation> publisherBookRelationInsertionAdapter;

  public PublisherBookRelationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.publisherBookRelationInsertionAdapter = new EntityInsertionAdapter<PublisherBookRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `publisher_book_relations` (`book_id`,`publisher_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublisherBookRelation value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getAuthorId());
      }
    };
  }

  @Override
  public void insert(List<PublisherBookRelation> publisherBookRelations) {
    db.assertNotSuspendingTransaction();
    // One transaction covers the whole list; if any row throws before setTransactionSuccessful,
    // endTransaction rolls every row back.
    db.beginTransaction();
    try {
      publisherBookRelationInsertionAdapter.insert(publisherBookRelations);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
