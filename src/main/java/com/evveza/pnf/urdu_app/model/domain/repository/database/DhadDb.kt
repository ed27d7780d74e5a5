/*
 * Defines the app's Room database: the entity list that becomes its tables, the DAO accessors
 * whose implementations Room generates, and a factory that builds either a file-backed or an
 * in-memory instance. Callers get a DhadDb through create, then reach each table through its DAO
 * method, and Date columns are stored through Converters. The schema is declared at version 1 with
 * destructive migration fallback, so a missing migration path drops stored data instead of failing
 * to open.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Author
import com.evveza.pnf.urdu_app.model.domain.pojo.db.AuthorBookRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookCategoryRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookDownloadState
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ChapterDownloadRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.InAppPurchaseReceipt
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Narrator
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Picture
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Publisher
import com.evveza.pnf.urdu_app.model.domain.pojo.db.PublisherBookRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Review
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ReviewAuthor
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ReviewAuthorRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Sample
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Subscription
import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.AuthorBookRelationDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.AuthorDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookCategoryRelationDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookDownloadStateDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.CategoriesDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ChapterDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ChapterDownloadRelationDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.InAppPurchaseReceiptDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.LibraryDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.MetadataDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.NarratorDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PictureDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PublisherBookRelationDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PublisherDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewAuthorDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewAuthorRelationDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.SampleDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.SubscriptionDao
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.UserDao

/**
 * Metadata here resolves to the entity in this same package (the tables_metadata sync-time table).
 * Every class listed must be a Room entity or code generation fails. Version 1 is the number Room
 * checks against the on-disk database, and exportSchema false means no schema file is written.
 */
@Database(
    entities = arrayOf(
        Metadata::class,
        User::class,
        Book::class,
        Category::class,
        Author::class,
        AuthorBookRelation::class,
        BookCategoryRelation::class,
        Narrator::class,
        Publisher::class,
        Picture::class,
        Chapter::class,
        Subscription::class,
        LibraryItem::class,
        Sample::class,
        ReviewAuthor::class,
        ReviewAuthorRelation::class,
        Review::class,
        InAppPurchaseReceipt::class,
        BookDownloadState::class,
        ChapterDownloadRelation::class,
        PublisherBookRelation::class
    ), version = 1, exportSchema = false
)
/**
 * Registers Converters so entity Date fields are stored as Long columns.
 */
@TypeConverters(Converters::class)
abstract class DhadDb: RoomDatabase() {

    /**
     * Room generates the body of each abstract DAO accessor below; the queries themselves are
     * defined on the DAO types.
     */
    abstract fun reviews(): ReviewDao

    abstract fun users(): UserDao

    abstract fun samples(): SampleDao

    abstract fun library(): LibraryDao

    abstract fun chapters(): ChapterDao

    abstract fun metadata(): MetadataDao

    abstract fun pictures(): PictureDao

    abstract fun authors(): AuthorDao

    abstract fun narrators(): NarratorDao

    abstract fun publishers(): PublisherDao

    abstract fun subscriptions(): SubscriptionDao

    abstract fun reviewAuthors(): ReviewAuthorDao

    abstract fun inAppPurchaseReceipts(): InAppPurchaseReceiptDao

    abstract fun bookDownloadStateDao(): BookDownloadStateDao

    abstract fun chapterDownloadRelationDao(): ChapterDownloadRelationDao


    // Relations among tables
    abstract fun authorBookRelation(): AuthorBookRelationDao

    abstract fun publisherBookRelation(): PublisherBookRelationDao

    abstract fun bookCategoryRelation(): BookCategoryRelationDao

    abstract fun reviewAuthorRelation(): ReviewAuthorRelationDao



    // Core Tables
    abstract fun books(): BookDao

    abstract fun categories(): CategoriesDao



    companion object {

        /**
         * With useInMemory true, the database lives only in process memory and its data is gone
         * once it is closed. With false, it opens or creates the named file in the app's database
         * directory.
         */
        fun create(context: Context, useInMemory: Boolean): DhadDb {
            val databaseBuilder = if (useInMemory) {
                Room.inMemoryDatabaseBuilder(context, DhadDb::class.java)
            } else {
                // The file name is the on-disk identity: changing it starts a fresh empty database
                // and leaves the old file behind.
                Room.databaseBuilder(context, DhadDb::class.java, "dhad_database.db")
            }
            // With no Migration objects added here, any version change with no migration path
            // makes Room drop and recreate every table, losing stored books, library items and
            // purchase receipts alike. build() does not open the database; Room opens it on first
            // access.
            return databaseBuilder
                .fallbackToDestructiveMigration()
                .build()
        }

    }

}
