/*
 * Room entity recording, per table name, when that table was last synced. tableName is the primary
 * key, so there is at most one row per name, and each factory fills in a fixed name with the
 * current time.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = Metadata.TABLE_NAME)
data class Metadata(
    @PrimaryKey val tableName: String,
    val syncedAt: Date
) {

    companion object {
        const val TABLE_NAME = "tables_metadata"

        /**
         * Date() captures the moment of the call, so the recorded time is when this object is
         * built, not when it is stored.
         */
        fun booksSynced(): Metadata {
            return Metadata(
                tableName = "books",
                syncedAt = Date()
            )
        }

        fun categoriesSynced(): Metadata {
            return Metadata(
                tableName = "categories",
                syncedAt = Date()
            )
        }

        fun librarySynced(): Metadata {
            return Metadata(
                tableName = "library_items",
                syncedAt = Date()
            )
        }
    }

}
