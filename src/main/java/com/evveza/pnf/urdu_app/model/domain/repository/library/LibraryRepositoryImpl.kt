/*
 * Implements the library repository as a thin pass-through. Every method forwards its arguments
 * unchanged to either the network data store or the library data source and returns that result,
 * with no caching, merging or error handling of its own. Both collaborators arrive as Dagger Lazy
 * providers and are resolved only on first use, so building this singleton does not build them.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.library

import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.LibraryDataSource
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import retrofit2.Call
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LibraryRepositoryImpl @Inject constructor(
    private val dataSourceProvider: dagger.Lazy<LibraryDataSource>,
    private val networkDataStoreProvider: dagger.Lazy<NetworkDataStore>
) : LibraryRepository {

    /**
     * Resolved once, on the first remote call, through Kotlin's default synchronized lazy; later
     * calls reuse that same instance.
     */
    private val networkDataStore : NetworkDataStore by lazy { networkDataStoreProvider.get() }

    /**
     * Resolved on the first local read or write, so a repository used only for remote calls never
     * obtains the data source.
     */
    private val dataSource : LibraryDataSource by lazy { dataSourceProvider.get() }


    /**
     * Returns the Call without running it, so no request is sent until the caller executes or
     * enqueues it.
     */
    override fun updateBookStopAt(stopAtRequest: StopAtRequest): Call<DhadApiResponse<Any>> {
        return networkDataStore.updateStopAt(stopAtRequest)
    }

    override fun getLibrary(size: Int, offset: Int): Call<DhadApiResponse<List<LibraryItem>>> =
        networkDataStore.getLibrary(size, offset)

    /**
     * Not suspending, so the write runs on whatever thread calls it.
     */
    override fun insertLibraryItems(libraryItems: List<LibraryItem>) =
        dataSource.insert(libraryItems)

    override fun getLibraryLocally(): List<LibraryItem> = dataSource.getLibraryLocal()

    override fun addBookToLibrary(bookId: Int): Call<DhadApiResponse<Any>> =
        networkDataStore.addBookToLibrary(bookId)

    override suspend fun insertBooks(books: List<Book>) {
        dataSource.insertBooks(books)
    }

    override suspend fun insertLibrary(items: List<LibraryItem>) {
        dataSource.insertLibrary(items)
    }

    override suspend fun insertChapters(chapters: List<Chapter>) {
        dataSource.insertChapters(chapters)
    }

    override suspend fun insertBookDownloadState(items: List<LibraryItem>) {
        dataSource.insertBookDownloadState(items)
    }

    override suspend fun updateStopAtLocally(request: StopAtRequest) {
        dataSource.updateStopAtLocally(request)
    }

    override fun addReview(bookId: Int,
                           comment: String,
                           storyRating: Int,
                           narratorRating: Int
    ): Call<DhadApiResponse<Review>> =
        networkDataStore.addReview(bookId, comment, storyRating, narratorRating)
}
