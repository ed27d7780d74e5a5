/*
 * Provides the paged, filterable library of books from the local database. It rides on
 * AutorefreshableDataSource with an eight-hour refresh window, and it keeps its last sync time as
 * a metadata row. Each call to getDataSource builds a fresh query factory from the current sort
 * and filter fields. The remaining methods write books, library rows, chapters, download states
 * and reading positions straight to their DAOs, outside the paging flow.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import androidx.paging.DataSource

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookDownloadState
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import com.evveza.pnf.urdu_app.model.domain.repository.database.Metadata
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.getPaginatedBooks
import com.evveza.pnf.urdu_app.model.domain.repository.database.dao.insertIfNotExist
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest

import dagger.Lazy

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LibraryDataSource @Inject constructor(
        private val booksDataSourceProvider: Lazy<BooksDataSource>,
        database: DhadDb,
        appSchedulers: AppSchedulers
): AutorefreshableDataSource<LibraryItem>(TimeUnit.HOURS.toMillis(8), database, appSchedulers) {

    /**
     * Resolved through the injected Lazy on first use, so BooksDataSource is built only when a
     * query or insert needs it.
     */
    private val booksDataSource by lazy { booksDataSourceProvider.get() }

    private var categoryIdFilter: Int? = null

    private var sortAscending = false

    private var titleFilter: String? = null

    /**
     * Read from the metadata table on every access rather than cached, so it reflects the latest
     * updateSyncedTimestamp call.
     */
    override val lastSyncedAtTimestamp: Date?
        get() = database.metadata().getLibrarySyncedAt()

    /**
     * Inserts a library-synced metadata row, which the lastSyncedAtTimestamp getter then reads.
     */
    override fun updateSyncedTimestamp() {
        database.metadata().insert(Metadata.librarySynced())
    }

    override fun getDataSource(): DataSource.Factory<Int, LibraryItem> {
        // The sort order, category and title filters are read at call time, so the factory
        // returned reflects their current values. booksDataSource is passed in for the query
        // extension to use.
        return database.library().getPaginatedBooks(sortAscending, categoryIdFilter, titleFilter, booksDataSource)
    }

    override fun getStoredItemCount() = database.library().getBookCount()

    override fun deleteAllStoredItems() { }

    override fun insertItems(items: List<LibraryItem>) { }

    fun getLibraryLocal() =  database.library().getLibraryBooks()

    fun insertBooks(books: List<Book>) {
        booksDataSource.insert(books)
    }

    fun insertLibrary(items: List<LibraryItem>){
        database.library().insert(items)
    }
    fun insertChapters(chapters: List<Chapter>){
        database.chapters().insert(chapters)
    }

    /**
     * Issues one insertIfNotExist call per item, each keyed by the item's bookId, so the number of
     * calls equals the list size.
     */
    fun insertBookDownloadState(items: List<LibraryItem>){
        items.forEach{
            database.bookDownloadStateDao().insertIfNotExist(BookDownloadState(it.bookId))
        }
    }
    /**
     * stopAt is narrowed with toInt before it is stored against the book and chapter number.
     */
    fun updateStopAtLocally(request: StopAtRequest) {
        database.library().updateStopAt(
                request.bookId,
                request.chapterNumber,
                request.stopAt.toInt()
        )
    }
}
