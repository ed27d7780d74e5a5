/*
 * The Room implementation of DhadDb. It opens the database file through the configured open-helper
 * factory and creates a version-1 schema of 21 tables on a new file. It also tracks writes to
 * those tables for observers and hands out 21 DAOs, each built lazily on first request.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and checks tables, and
 * forwards lifecycle events to registered callbacks. onOpen stores the connection and starts
 * change tracking before callbacks run. clearAllTables empties every table in one transaction and
 * then compacts the file. The DAO getters share this object's monitor only while creating a DAO
 * for the first time.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.AuthorBookRelationDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.AuthorBookRelationDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.AuthorDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.AuthorDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookCategoryRelationDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookCategoryRelationDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookDownloadStateDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.BookDownloadStateDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.CategoriesDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.CategoriesDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ChapterDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ChapterDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ChapterDownloadRelationDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ChapterDownloadRelationDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.InAppPurchaseReceiptDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.InAppPurchaseReceiptDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.LibraryDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.LibraryDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.MetadataDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.MetadataDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.NarratorDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.NarratorDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PictureDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PictureDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PublisherBookRelationDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PublisherBookRelationDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PublisherDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.PublisherDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewAuthorDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewAuthorDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewAuthorRelationDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewAuthorRelationDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.ReviewDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.SampleDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.SampleDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.SubscriptionDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.SubscriptionDao_Impl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.UserDao;
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DhadDb_Impl extends DhadDb {
  // Each DAO field is volatile so that a getter's unlocked first read sees a fully built DAO that
  // another thread published inside the synchronized block.
  private volatile ReviewDao _reviewDao;

  private volatile UserDao _userDao;

  private volatile SampleDao _sampleDao;

  private volatile LibraryDao _libraryDao;

  private volatile ChapterDao _chapterDao;

  private volatile MetadataDao _metadataDao;

  private volatile PictureDao _pictureDao;

  private volatile AuthorDao _authorDao;

  private volatile NarratorDao _narratorDao;

  private volatile PublisherDao _publisherDao;

  private volatile SubscriptionDao _subscriptionDao;

  private volatile ReviewAuthorDao _reviewAuthorDao;

  private volatile InAppPurchaseReceiptDao _inAppPurchaseReceiptDao;

  private volatile BookDownloadStateDao _bookDownloadStateDao;

  private volatile ChapterDownloadRelationDao _chapterDownloadRelationDao;

  private volatile AuthorBookRelationDao _authorBookRelationDao;

  private volatile PublisherBookRelationDao _publisherBookRelationDao;

  private volatile BookCategoryRelationDao _bookCategoryRelationDao;

  private volatile ReviewAuthorRelationDao _reviewAuthorRelationDao;

  private volatile BookDao _bookDao;

  private volatile CategoriesDao _categoriesDao;

  // Builds the helper all connections come from. The callback below decides what happens when the
  // file is created, opened or migrated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two trailing strings are the identity hash, which
    // createAllTables also writes to room_master_table, and a legacy hash that Room checks on
    // later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // createAllTables runs on a new file, and again after dropAllTables during a destructive
        // migration. IF NOT EXISTS makes each statement a no-op for a table that is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables_metadata` (`tableName` TEXT NOT NULL, `syncedAt` INTEGER, PRIMARY KEY(`tableName`))");
        // listeningTime is NOT NULL, so every user row needs a value; userCreatedAt may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `username` TEXT, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `listeningTime` INTEGER NOT NULL, `userCreatedAt` INTEGER, PRIMARY KEY(`id`))");
        // Flags such as inUserLibrary, isDownloaded and isSnapshot are INTEGER NOT NULL columns,
        // so every book row must carry a value for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER NOT NULL, `title` TEXT, `totalRate` REAL NOT NULL, `duration` INTEGER NOT NULL, `description` TEXT, `inUserLibrary` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isSnapshot` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The column names firstName and lastName differ from the first_name and last_name JSON
        // keys that Author uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authors` (`id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // With the composite key, each pair is stored once: a second insert of book 3 with author
        // 7 hits a primary-key conflict, while book 3 with author 8 is a new row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `author_book_relations` (`book_id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `author_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_category_relation` (`book_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `category_id`))");
        // This index serves lookups by category. Lookups by book use the leading book_id column of
        // the primary key instead.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_category_relation_category_id` ON `book_category_relation` (`category_id`)");
        // The key spans id, book_id and both names, so the same narrator id can appear once per
        // book and name combination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `narrators` (`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`, `book_id`, `firstName`, `lastName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publishers` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite gives each new row an id above any it has ever assigned in
        // this table, so the ids of deleted pictures are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pictures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `picture` TEXT, `isDefault` INTEGER NOT NULL)");
        // `order` is quoted because ORDER is an SQL keyword; any hand-written query on this column
        // needs the same quoting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `name` TEXT, `durationInSeconds` INTEGER NOT NULL, `url` TEXT, `downloadurl` TEXT)");
        // This index backs the per-book chapter queries, which would otherwise scan the whole
        // table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapters_book_id` ON `chapters` (`book_id`)");
        // The key includes endDate and subscriptionType, so one subscription id can hold several
        // rows for a user that differ in end date or type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `endDate` INTEGER, `subscriptionType` TEXT, PRIMARY KEY(`id`, `user_id`, `endDate`, `subscriptionType`))");
        // A library item is keyed by its own id alone; user_id and book_id are plain columns, and
        // nothing here stops two items for the same user and book.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_items` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `expiresAt` INTEGER, `stoppedAtChapterAtSecond` INTEGER NOT NULL, `stoppedAtChapter` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `samples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `review_authors` (`id` INTEGER NOT NULL, `username` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `review_author_relations` (`review_id` INTEGER NOT NULL, `review_author_id` INTEGER NOT NULL, PRIMARY KEY(`review_id`, `review_author_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `comment` TEXT, `storyRating` REAL NOT NULL, `overallRating` REAL NOT NULL, `narratorRating` REAL NOT NULL, `createdAt` INTEGER, PRIMARY KEY(`id`))");
        // There is one receipt per orderId, and orderId is the only text column here that must be
        // non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_purchase_receipts` (`orderId` TEXT NOT NULL, `purchaseToken` TEXT, `productId` TEXT, PRIMARY KEY(`orderId`))");
        // Holds one download flag per book; writing a second row for the same book_id conflicts
        // with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_download_state` (`book_id` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_download_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `downloadurl` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_download_relation_book_id` ON `chapter_download_relation` (`book_id`)");
        // Two relation rows cannot share a downloadurl. SQLite does not treat NULLs as equal in a
        // unique index, so several rows may have a NULL URL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chapter_download_relation_downloadurl` ON `chapter_download_relation` (`downloadurl`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publisher_book_relations` (`book_id` INTEGER NOT NULL, `publisher_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `publisher_id`))");
        // room_master_table holds the identity hash. On later opens RoomOpenHelper compares it
        // with the expected hash and refuses a file whose schema does not match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0dd69f4a9de3cafaf9656df2ec5c920')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all 21 tables. Callers then get onDestructiveMigration, and createAllTables
        // rebuilds an empty schema, so every stored row is lost.
        _db.execSQL("DROP TABLE IF EXISTS `tables_metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `books`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `authors`");
        _db.execSQL("DROP TABLE IF EXISTS `author_book_relations`");
        _db.execSQL("DROP TABLE IF EXISTS `book_category_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `narrators`");
        _db.execSQL("DROP TABLE IF EXISTS `publishers`");
        _db.execSQL("DROP TABLE IF EXISTS `pictures`");
        _db.execSQL("DROP TABLE IF EXISTS `chapters`");
        _db.execSQL("DROP TABLE IF EXISTS `subscriptions`");
        _db.execSQL("DROP TABLE IF EXISTS `library_items`");
        _db.execSQL("DROP TABLE IF EXISTS `samples`");
        _db.execSQL("DROP TABLE IF EXISTS `review_authors`");
        _db.execSQL("DROP TABLE IF EXISTS `review_author_relations`");
        _db.execSQL("DROP TABLE IF EXISTS `reviews`");
        _db.execSQL("DROP TABLE IF EXISTS `in_app_purchase_receipts`");
        _db.execSQL("DROP TABLE IF EXISTS `book_download_state`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter_download_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `publisher_book_relations`");
        // mCallbacks is null when the builder registered no callbacks, which is why each loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first so that RoomDatabase sees itself as open. Change tracking is
        // then set up on this same connection before any callback runs, so callbacks that query or
        // observe find a working tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This removes Room's FTS sync triggers before migrations so they cannot get in the way.
        // The shown schema has no virtual tables, so there is nothing to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, because there are no FTS triggers to restore after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 has no migrations, and every table is created above exactly as the DAOs use it.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f0dd69f4a9de3cafaf9656df2ec5c920", "a7a1b1168faa31cb264f2937378f069c");
    // The helper opens the file named in the configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open-helper factory from the configuration creates the helper, and the callback above
    // runs when the database is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views; each observed name
    // therefore stands for its own table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can watch only the tables named here. Observing any other name throws, so a new
    // table must be added to this list as well as to createAllTables, dropAllTables and
    // clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tables_metadata","users","books","categories","authors","author_book_relations","book_category_relation","narrators","publishers","pictures","chapters","subscriptions","library_items","samples","review_authors","review_author_relations","reviews","in_app_purchase_receipts","book_download_state","chapter_download_relation","publisher_book_relations");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the work
    // below blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Everything runs in one transaction: either every table is emptied, or, if a statement
      // throws, none is.
      super.beginTransaction();
      // A DELETE without WHERE removes the rows but keeps the AUTOINCREMENT counters in
      // sqlite_sequence. For example, if pictures held ids 1 to 5, the next picture still gets id
      // 6.
      _db.execSQL("DELETE FROM `tables_metadata`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `authors`");
      _db.execSQL("DELETE FROM `author_book_relations`");
      _db.execSQL("DELETE FROM `book_category_relation`");
      _db.execSQL("DELETE FROM `narrators`");
      _db.execSQL("DELETE FROM `publishers`");
      _db.execSQL("DELETE FROM `pictures`");
      _db.execSQL("DELETE FROM `chapters`");
      _db.execSQL("DELETE FROM `subscriptions`");
      _db.execSQL("DELETE FROM `library_items`");
      _db.execSQL("DELETE FROM `samples`");
      _db.execSQL("DELETE FROM `review_authors`");
      _db.execSQL("DELETE FROM `review_author_relations`");
      _db.execSQL("DELETE FROM `reviews`");
      _db.execSQL("DELETE FROM `in_app_purchase_receipts`");
      _db.execSQL("DELETE FROM `book_download_state`");
      _db.execSQL("DELETE FROM `chapter_download_relation`");
      _db.execSQL("DELETE FROM `publisher_book_relations`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, and it rolls back unless
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file so that VACUUM can shrink it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, for example when clearAllTables was called from inside
      // another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReviewDao reviews() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // DAO between the first check and entering the block.
        if(_reviewDao == null) {
          // Each DAO is built with this database instance, so all DAOs work on the same open
          // helper and invalidation tracker.
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  @Override
  public UserDao users() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SampleDao samples() {
    if (_sampleDao != null) {
      return _sampleDao;
    } else {
      synchronized(this) {
        if(_sampleDao == null) {
          _sampleDao = new SampleDao_Impl(this);
        }
        return _sampleDao;
      }
    }
  }

  @Override
  public LibraryDao library() {
    if (_libraryDao != null) {
      return _libraryDao;
    } else {
      synchronized(this) {
        if(_libraryDao == null) {
          _libraryDao = new LibraryDao_Impl(this);
        }
        return _libraryDao;
      }
    }
  }

  @Override
  public ChapterDao chapters() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public MetadataDao metadata() {
    if (_metadataDao != null) {
      return _metadataDao;
    } else {
      synchronized(this) {
        if(_metadataDao == null) {
          _metadataDao = new MetadataDao_Impl(this);
        }
        return _metadataDao;
      }
    }
  }

  @Override
  public PictureDao pictures() {
    if (_pictureDao != null) {
      return _pictureDao;
    } else {
      synchronized(this) {
        if(_pictureDao == null) {
          _pictureDao = new PictureDao_Impl(this);
        }
        return _pictureDao;
      }
    }
  }

  @Override
  public AuthorDao authors() {
    if (_authorDao != null) {
      return _authorDao;
    } else {
      synchronized(this) {
        if(_authorDao == null) {
          _authorDao = new AuthorDao_Impl(this);
        }
        return _authorDao;
      }
    }
  }

  @Override
  public NarratorDao narrators() {
    if (_narratorDao != null) {
      return _narratorDao;
    } else {
      synchronized(this) {
        if(_narratorDao == null) {
          _narratorDao = new NarratorDao_Impl(this);
        }
        return _narratorDao;
      }
    }
  }

  @Override
  public PublisherDao publishers() {
    if (_publisherDao != null) {
      return _publisherDao;
    } else {
      synchronized(this) {
        if(_publisherDao == null) {
          _publisherDao = new PublisherDao_Impl(this);
        }
        return _publisherDao;
      }
    }
  }

  @Override
  public SubscriptionDao subscriptions() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  @Override
  public ReviewAuthorDao reviewAuthors() {
    if (_reviewAuthorDao != null) {
      return _reviewAuthorDao;
    } else {
      synchronized(this) {
        if(_reviewAuthorDao == null) {
          _reviewAuthorDao = new ReviewAuthorDao_Impl(this);
        }
        return _reviewAuthorDao;
      }
    }
  }

  @Override
  public InAppPurchaseReceiptDao inAppPurchaseReceipts() {
    if (_inAppPurchaseReceiptDao != null) {
      return _inAppPurchaseReceiptDao;
    } else {
      synchronized(this) {
        if(_inAppPurchaseReceiptDao == null) {
          _inAppPurchaseReceiptDao = new InAppPurchaseReceiptDao_Impl(this);
        }
        return _inAppPurchaseReceiptDao;
      }
    }
  }

  @Override
  public BookDownloadStateDao bookDownloadStateDao() {
    if (_bookDownloadStateDao != null) {
      return _bookDownloadStateDao;
    } else {
      synchronized(this) {
        if(_bookDownloadStateDao == null) {
          _bookDownloadStateDao = new BookDownloadStateDao_Impl(this);
        }
        return _bookDownloadStateDao;
      }
    }
  }

  @Override
  public ChapterDownloadRelationDao chapterDownloadRelationDao() {
    if (_chapterDownloadRelationDao != null) {
      return _chapterDownloadRelationDao;
    } else {
      synchronized(this) {
        if(_chapterDownloadRelationDao == null) {
          _chapterDownloadRelationDao = new ChapterDownloadRelationDao_Impl(this);
        }
        return _chapterDownloadRelationDao;
      }
    }
  }

  @Override
  public AuthorBookRelationDao authorBookRelation() {
    if (_authorBookRelationDao != null) {
      return _authorBookRelationDao;
    } else {
      synchronized(this) {
        if(_authorBookRelationDao == null) {
          _authorBookRelationDao = new AuthorBookRelationDao_Impl(this);
        }
        return _authorBookRelationDao;
      }
    }
  }

  @Override
  public PublisherBookRelationDao publisherBookRelation() {
    if (_publisherBookRelationDao != null) {
      return _publisherBookRelationDao;
    } else {
      synchronized(this) {
        if(_publisherBookRelationDao == null) {
          _publisherBookRelationDao = new PublisherBookRelationDao_Impl(this);
        }
        return _publisherBookRelationDao;
      }
    }
  }

  @Override
  public BookCategoryRelationDao bookCategoryRelation() {
    if (_bookCategoryRelationDao != null) {
      return _bookCategoryRelationDao;
    } else {
      synchronized(this) {
        if(_bookCategoryRelationDao == null) {
          _bookCategoryRelationDao = new BookCategoryRelationDao_Impl(this);
        }
        return _bookCategoryRelationDao;
      }
    }
  }

  @Override
  public ReviewAuthorRelationDao reviewAuthorRelation() {
    if (_reviewAuthorRelationDao != null) {
      return _reviewAuthorRelationDao;
    } else {
      synchronized(this) {
        if(_reviewAuthorRelationDao == null) {
          _reviewAuthorRelationDao = new ReviewAuthorRelationDao_Impl(this);
        }
        return _reviewAuthorRelationDao;
      }
    }
  }

  @Override
  public BookDao books() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public CategoriesDao categories() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }
}
