package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.repository.database.Metadata
import java.util.Date

@Dao
interface MetadataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(metadata: Metadata)

    /**
     * Metadata keeps one row per table, keyed by table name (see Metadata.booksSynced()). Each
     * getter returns null until its row exists.
     */
    @Query("SELECT content_synced_at FROM metadata WHERE id = 1")
    fun getBookSyncedAt():Date?

    @Query("SELECT category_synced_at FROM metadata WHERE id = 1")
    fun getCategoriesSyncedAt():Date?

    @Query("SELECT library_synced_at FROM metadata WHERE id = 1")
    fun getLibrarySyncedAt():Date?
}
