/*
 * Room join table with one row per bookId and authorId pair; deleting a Book also deletes its rows
 * through the cascade.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index

/**
 * The composite key starts with bookId, so it already serves lookups by bookId; only authorId gets
 * its own index.
 */
@Entity(
    tableName = BookCategoryRelation.TABLE_NAME,
    primaryKeys = ["bookId", "authorId"],
    indices = [Index("authorId")]
    , foreignKeys = [
        ForeignKey(
            entity = Book::class,
            parentColumns = ["id"],
            childColumns = ["bookId"],
            onDelete = CASCADE
        )
    ]
)
data class BookCategoryRelation(
    val bookId: Int,
    val authorId: Int
) {

    companion object {
        const val TABLE_NAME = "book_category_relation"
    }
}
