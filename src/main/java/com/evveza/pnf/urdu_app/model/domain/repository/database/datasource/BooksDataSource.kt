/*
 * Caches books in the local database and reads them back for the app, as an
 * AutorefreshableDataSource with an eight-hour period. The overridden members give the base class
 * the sync timestamp, the paged query, the stored count, insertion and deletion. insertItems
 * spreads each book over its own table, the related entity tables and the join tables. Download
 * bookkeeping runs off the caller's thread, either in a coroutine on Dispatchers.IO or on the
 * diskIO scheduler. ReviewsDataSource is resolved only when the first reviews are inserted.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import android.net.Uri

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.AuthorBookRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookCategoryRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.ChapterDownloadRelation
import com.evveza.pnf.urdu_app.model.domain.pojo.db.PublisherBookRelation
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import com.evveza.pnf.urdu_app.model.domain.repository.database.Metadata
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.getBookWithId
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.getImmediateBookWithId
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.getPaginatedBooks

import dagger.Lazy

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Data source for books.
 */
@Singleton
class BooksDataSource @Inject constructor(
        private val bookRepositoryProvider: BookRepository,
        private val reviewsDataSourceProvider: Lazy<ReviewsDataSource>, database: DhadDb, appSchedulers: AppSchedulers) :
        AutorefreshableDataSource<Book>(TimeUnit.HOURS.toMillis(8), database, appSchedulers) {

    /**
     * Read from the metadata table, where updateSyncedTimestamp stores the books entry.
     */
    override val lastSyncedAtTimestamp: Date? get() {
        return database.metadata().getBookSyncedAt()
    }
    /**
     * The paged query is given the picture, author and narrator DAOs so each page row can be
     * filled with those related entities.
     */
    override fun getDataSource() = database.books().getPaginatedBooks(
            pictureDao =  database.pictures(),
            authorDao =  database.authors(),
            narratorDao = database.narrators())

    override fun getStoredItemCount() = database.books().getBookCount()

    override fun updateSyncedTimestamp() =
            database.metadata().insert(Metadata.booksSynced())

    override fun insertItems(items: List<Book>) {

        // Ids of the incoming books that are only snapshots
        val snapshotIds = items.filter { it.isSnapshot }.map { it.id }

        // The fetched-ids lookup runs only when at least one snapshot is present. Example: A is a
        // snapshot and is already fully stored, B is not a snapshot, so A ends up with isSnapshot
        // false and B is unchanged.
        val itemsToInsert = if (snapshotIds.isNotEmpty()) {
            // Books that are already fully fetched are no longer marked as snapshots
            val bookIdsThatAreFetched = database.books().getBookIdsThatAreFetched(snapshotIds)
            items.map {
                // This mutates the incoming Book objects in place, so itemsToInsert and items hold
                // the same instances.
                it.isSnapshot = it.isSnapshot && !bookIdsThatAreFetched.contains(it.id)
                it
            }
        } else items

        database.books().insert(itemsToInsert)
        // Related entities are collected across all books; a book with empty lists adds nothing.
        database.narrators().insert(items.flatMap { it.narrators })
        database.pictures().insert(items.flatMap { it.pictures })
        database.authors().insert(items.flatMap { it.authors })
        database.publishers().insert(items.mapNotNull { it.publisher })
        database.samples().insert(items.mapNotNull { it.sample })

        // Books whose reviews are null are skipped, and the lazy reviewDataSource is only touched
        // when at least one review exists.
        val reviewSnapshots = items.mapNotNull { it.reviews }.flatten()
        if (reviewSnapshots.isNotEmpty()) reviewDataSource.insert(reviewSnapshots)

        // One join row is written per author per book, so a book with two authors gives two rows.
        database.authorBookRelation().insert(items.flatMap {
            it.authors.map { author -> AuthorBookRelation(it.id, author.id) }
        })
        // Books without a publisher produce no publisher join row.
        database.publisherBookRelation().insert(items.mapNotNull {
            it.publisher?.let { publisher -> PublisherBookRelation(it.id, publisher.id) }
        })
        database.bookCategoryRelation().insert(items.flatMap { book ->
            book.categories.map { category -> BookCategoryRelation(book.id, category.id) }
        })
    }

    /**
     * Only these five tables are cleared here; narrators, pictures, categories and the relation
     * tables are not touched.
     */
    override fun deleteAllStoredItems() {
        database.books().deleteAll()
        database.authors().deleteAll()
        database.publishers().deleteAll()
        database.reviewAuthors().deleteAll()
        database.samples().deleteAll()
    }

    /**
     * Writes launched here return to the caller at once and run on the IO dispatcher.
     */
    private val dataSourceScope = CoroutineScope(Dispatchers.IO)

    /**
     * Passes every DAO needed to assemble a book with its downloads, contributors, chapters,
     * pictures, sample and library state.
     */
    fun getBookWithId(id: Int) = database.books().getBookWithId(id,
            bookDownloadStateDao = database.bookDownloadStateDao(),
            authorDao = database.authors(),
            narratorDao = database.narrators(),
            publisherDao = database.publishers(),
            chapterDao = database.chapters(),
            pictureDao = database.pictures(),
            sampleDao = database.samples(),
            libraryDao = database.library(),
            chapterDownloadRelationDao = database.chapterDownloadRelationDao()
    )


    fun getImmediateBookWithId(id: Int) = database.books().getImmediateBookWithId(id,
            authorDao = database.authors(),
            narratorDao = database.narrators(),
            chapterDao = database.chapters(),
            publisherDao = database.publishers(),
            pictureDao = database.pictures(),
            sampleDao = database.samples(),
            libraryDao = database.library(),
            bookDownloadStateDao = database.bookDownloadStateDao(),
            chapterDownloadRelationDao = database.chapterDownloadRelationDao()
    )

    /**
     * Deferred through dagger.Lazy, so ReviewsDataSource is created on the first insert that
     * carries reviews.
     */
    private val reviewDataSource by lazy { reviewsDataSourceProvider.get() }

    /**
     * Update book download status for specific book
     * @param bookId The book identifier
     * @param isDownloaded The download status
     */
    fun updateDownloadedBook(bookId: Int, isDownloaded: Boolean) {
        // The update is asynchronous, so an isBookDownloaded call made right after this may still
        // see the old value.
        dataSourceScope.launch {
            database.bookDownloadStateDao().updateBook(bookId, isDownloaded)
        }
    }

    /**
     * Whether a specific book has been downloaded for offline reading
     * @param bookId The book identifier
     */
    fun isBookDownloaded(bookId: Int): Boolean = database.bookDownloadStateDao().isDownloadedBook(bookId)

    /**
     * Get the chapters of a book
     * @param bookId The book identifier
     */
    fun getChapters(bookId: Int) = database.chapters().getChapters(bookId)


    /**
     * Add the downloaded path for a specific chapter
     * @param bookId The book identifier
     * @param chapterOrder The Chapter Order
     * @param fileUri The file uri
     */
    fun updateDownloadUrlForChapter(bookId: Int, chapterOrder: Int, fileUri: Uri) {
        // The disposable is cleared inside the success callback, which releases the subscription
        // once the update has run.
        val disposable= CompositeDisposable()
        // The empty callable only provides a Unit emission, so that the update runs on the diskIO
        // scheduler. A Uri with no path is stored as an empty string.
        Single.fromCallable { }
                .observeOn(appSchedulers.diskIO)
                .subscribeOn(appSchedulers.diskIO)
                .subscribe({ _ ->
                    database.chapters().updateDownloadUri(bookId,
                            chapterOrder,
                            fileUri.path ?: "")
                    disposable.clear()
                }).addTo(disposable)

    }

    /**
     * Records a chapter's downloaded file in a coroutine on the IO dispatcher.
     */
    fun addDownloadChapterDetails(bookId: Int, chapterOrder: Int, fileUri: Uri){
        dataSourceScope.launch {
            database.chapterDownloadRelationDao().apply {
                insertDownloadUri(ChapterDownloadRelation().apply {
                    // The id is derived from the book id and chapter order, so the same pair
                    // always maps to the same id.
                    this.id = Chapter.localId(bookId, chapterOrder)
                    this.bookId = bookId
                    this.order = chapterOrder
                    this.downloadurl = fileUri.path ?: ""
                })
            }
        }
    }

}
