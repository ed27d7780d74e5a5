/*
 * Records which author wrote which review by writing rows of review_id and review_author_id pairs
 * into review_author_relations. OR REPLACE makes a clashing pair overwrite the existing row
 * instead of failing the batch.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evveza.pnf.urdu_app.model.domain.pojo.db.ReviewAuthorRelation;

import java.util.List;

public final class ReviewAuthorRelationDao_Impl implements ReviewAuthorRelationDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ReviewAuthorRelation> reviewAuthorRelationInsertionAdapter;

  public ReviewAuthorRelationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.reviewAuthorRelationInsertionAdapter = new EntityInsertionAdapter<ReviewAuthorRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `review_author_relations` (`review_id`,`review_author_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewAuthorRelation value) {
        stmt.bindLong(1, value.getReviewId());
        stmt.bindLong(2, value.getAuthorId());
      }
    };
  }

  @Override
  public void insert(List<ReviewAuthorRelation> reviewAuthorRelations) {
    db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction; a throw before setTransactionSuccessful makes
    // endTransaction roll back every row.
    db.beginTransaction();
    try {
      reviewAuthorRelationInsertionAdapter.insert(reviewAuthorRelations);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
