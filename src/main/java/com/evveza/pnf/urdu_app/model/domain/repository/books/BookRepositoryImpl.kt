/*
 * Serves book and program data by combining a local books data source with a remote network store.
 * Refresh state goes out through an RxJava subject, and discover and search results go out through
 * coroutine shared flows. Discover lists are paged: getBooksFlow or getProgramsFlow reset the
 * in-memory cache and offset, run a first fetch, and then return the flow. After that,
 * fetchMoreBooks or fetchMorePrograms request the next page using the remembered category. One
 * in-progress flag is shared by the book, program and title-search fetches, so any running fetch
 * makes both fetchMore calls return early.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.books

import android.util.Log
import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_book.GridBookDataModel
import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program.GridProgramDataModel
import com.evveza.pnf.urdu_app.app.adapter_delegates.search.SearchBookDataModel
import com.evveza.pnf.urdu_app.app.discover.DiscoverViewEvent
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewEvent
import com.evveza.pnf.urdu_app.app.search.SearchViewEvent
import com.evveza.pnf.urdu_app.model.components.exceptions.DhadApiException
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.repository.State
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.books.BooksRequestBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.programs.ProgramsQueryBody
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException

/**
 * A single instance is kept per Dagger component, so the offsets, caches and flows below persist
 * for every caller that injects it.
 */
@Singleton
class BookRepositoryImpl @Inject constructor(
    private val dataSourceProvider: Lazy<BooksDataSource>,
    private val networkDataStoreProvider: Lazy<NetworkDataStore>
) : BookRepository {

    companion object {
        /**
         * Page sizes sent as limit; offsets then advance by however many items each page actually
         * returns.
         */
        private const val BOOKS_LIST_LIMIT = 25;
        private const val PROGRAMS_LIST_LIMIT = 20;
    }

    /**
     * Dagger Lazy defers creating the network store and data source until first use, and by lazy
     * caches the obtained instance after that.
     */
    private val networkDataStore: NetworkDataStore by lazy { networkDataStoreProvider.get() }
    private val dataSource: BooksDataSource by lazy { dataSourceProvider.get() }

    /**
     * Starts at IDLE and, being a BehaviorSubject, replays the latest state to each new subscriber
     * of state.
     */
    private val stateSubject = BehaviorSubject.createDefault(State.IDLE)
    override val state: Observable<State> = stateSubject

    /**
     * Count items already received for the current category; they grow only on non-empty pages and
     * are reset to 0 by getBooksFlow and getProgramsFlow.
     */
    private var booksOffset: Int = 0
    private var programOffset: Int = 0
    /**
     * Set at the start of every fetch and cleared in its finally block; only the fetchMore methods
     * read it.
     */
    private var isRequestInProgress: Boolean = false
    /**
     * Remembered so fetchMoreBooks and fetchMorePrograms can repeat the last list request's
     * category; null sends no category filter.
     */
    private var lastCategory: Int? = null
    private var lastProgramCategory: Int? = null

    /**
     * Accumulates every page loaded since the last getBooksFlow call; each success event carries
     * this whole list, not just the new page.
     */
    private val inMemoryDiscoverBooksCache: MutableList<GridBookDataModel> = mutableListOf()
    /**
     * A replay of 1 keeps the latest event, so a collector that starts after getBooksFlow has
     * already emitted the first page still receives it.
     */
    private val discoverBookResults = MutableSharedFlow<DiscoverViewEvent>(1)
    private val searchBookResults = MutableSharedFlow<SearchViewEvent>(1)

    private val inMemoryDiscoverProgramsCache: MutableList<GridProgramDataModel> = mutableListOf()
    private val discoverProgramsResults = MutableSharedFlow<ProgramsViewEvent>(1)


    override fun getBookWithId(id: Int): Observable<Book> = dataSource.getBookWithId(id)

    /**
     * Code 181 on a non-cached response stores the book locally, and code 180 fails the Single
     * with DhadApiException. Any other outcome completes without writing. State moves to LOADING
     * on subscribe, then to IDLE, or to ERROR carrying the error as its payload.
     */
    override fun refreshBookWithId(bookId: Int): Single<Unit> {
        return networkDataStore
            .getBookWithId(bookId)
            .map { bookDataWrapper ->
                if (!bookDataWrapper.isFromCache && bookDataWrapper.resource.code == 181) {
                    dataSource.insert(listOf(bookDataWrapper.resource.data))
                    return@map Unit
                } else if (bookDataWrapper.resource.code == 180)
                    throw DhadApiException(bookDataWrapper.resource.message, bookDataWrapper.resource.code)
                else return@map Unit
            }
            .doOnSubscribe { stateSubject.onNext(State.LOADING) }
            .doOnSuccess { stateSubject.onNext(State.IDLE) }
            .doOnError { stateSubject.onNext(State.ERROR.apply { payload = it }) }
    }

    /**
     * Takes the first Book emitted by the local observable, failing if it completes without one,
     * logs it, and maps it to its chapters.
     */
    override fun getChaptersFromBook(id: Int): Single<List<Chapter>> {
        return getBookWithId(id)
            .firstOrError()
            .doOnSuccess { Log.i("LOG", "******************************* $it ***************************") }
            .doOnError { Log.i("LOG", "******************************* $it ***************************") }
            .map { it.chapters }
    }

    /**
     * Synchronous counterparts that return data-source results directly instead of through Rx
     * types.
     */
    override fun getBookWithIdSimple(id: Int): Book = dataSource.getImmediateBookWithId(id)

    override fun getChaptersFromBookSimple(id: Int): List<Chapter> = dataSource.getChapters(id)

    override fun isBookDownloaded(id: Int): Boolean = dataSource.isBookDownloaded(id)

    override suspend fun fetchMoreBooks() {
        // Skip while a page request is still running
        if (isRequestInProgress) {
            return
        }
        // Reuses booksOffset as left by earlier pages, so this asks for the next slice of the same
        // category.
        fetchBooks(lastCategory)
    }

    override suspend fun fetchMorePrograms() {
        if (isRequestInProgress) {
            return
        }
        fetchPrograms(lastProgramCategory)
    }


    override suspend fun getProgramsFlow(category: Int?): Flow<ProgramsViewEvent> {
        // Clearing before the fetch makes the first request start at offset 0 and keeps items from
        // a previous category out of the emitted list.
        inMemoryDiscoverProgramsCache.clear()
        programOffset = 0
        lastProgramCategory = category
        fetchPrograms(category)
        return discoverProgramsResults
    }

    override suspend fun getBooksFlow(category: Int?): Flow<DiscoverViewEvent> {
        inMemoryDiscoverBooksCache.clear()
        booksOffset = 0
        lastCategory = category
        fetchBooks(category)
        return discoverBookResults
    }


    /**
     * Programs count as loaded only with body code 200.
     */
    override suspend fun fetchPrograms(category: Int?) {
        isRequestInProgress = true
        lastProgramCategory = category

        val programsQueryBody = ProgramsQueryBody(
            limit = PROGRAMS_LIST_LIMIT,
            offset = programOffset,
            categoryId = lastProgramCategory
        )

        try {
            val response = networkDataStore.getProgramsRemote(programsQueryBody)
            if (response.isSuccessful) {
                response.body()?.let {
                    // Program list is wrapped one level deeper than the book list
                    val programs = it.data.data
                    val code = it.code
                    if (code == 200) {
                        if (programs.isNotEmpty()) {
                            // Example: programOffset 0 and 20 programs returned gives 20, so the
                            // next fetch asks from offset 20; a page of 7 would then make it 27.
                            programOffset += programs.size
                            val newGridProgramItems = programs.map { GridProgramDataModel(it) }
                            inMemoryDiscoverProgramsCache.addAll(newGridProgramItems)
                            discoverProgramsResults.emit(ProgramsViewEvent.ProgramsLoadSuccess(programs = inMemoryDiscoverProgramsCache))
                        }
                        else if (inMemoryDiscoverProgramsCache.isNotEmpty()) discoverProgramsResults.emit(ProgramsViewEvent.ProgramsLoadSuccess(programs = inMemoryDiscoverProgramsCache))
                        else discoverProgramsResults.emit(ProgramsViewEvent.DataInvalidated.apply { consumed = false })
                    }
                    else {
                        // Both a non-200 code and an empty first page emit DataInvalidated, with
                        // its consumed flag set back to false before the emit.
                        discoverProgramsResults.emit(ProgramsViewEvent.DataInvalidated.apply { consumed = false })
                    }
                }
            } else {
                // Non-2xx responses become DhadApiException with the raw error body and status
                // code; a successful response with a null body emits nothing.
                discoverProgramsResults.emit(ProgramsViewEvent.ProgramsLoadError(throwable = DhadApiException(errorBody = response.errorBody()?.string(), responseCode = response.code())))
            }
        } catch (error: IOException) {
            // Network and HTTP exceptions are emitted as error events instead of being thrown to
            // the caller.
            discoverProgramsResults.emit(ProgramsViewEvent.ProgramsLoadError(error))
        } catch (error: HttpException) {
            discoverProgramsResults.emit(ProgramsViewEvent.ProgramsLoadError(error))
        } finally {
            // Cleared in finally, so the next fetchMorePrograms call can proceed.
            isRequestInProgress = false
        }

    }


    override suspend fun fetchBooks(category: Int?) {
        // The category is recorded before the request, so a later fetchMoreBooks repeats it even
        // if this request fails.
        isRequestInProgress = true
        lastCategory = category

        val bookQueryBody = BooksRequestBody(
            limit = BOOKS_LIST_LIMIT,
            offset = booksOffset,
            title = null,
            categoryId = lastCategory
        )

        try {
            val response = networkDataStore.getBooksRemote(request = bookQueryBody)
            if (response.isSuccessful) {
                response.body()?.let {
                    val books = it.data
                    val code = it.code

                    // Books count as loaded only with body code 182. An empty page leaves
                    // booksOffset unchanged and re-emits the existing cache if there is one,
                    // otherwise it emits DataInvalidated.
                    if (code == 182) {
                        if (books.isNotEmpty()) {
                            // Example: booksOffset 25 and 25 books returned gives 50; a short page
                            // of 9 would give 34 instead.
                            booksOffset += books.size
                            val newGridBookItems = books.map { book -> GridBookDataModel(book) }
                            inMemoryDiscoverBooksCache.addAll(newGridBookItems)
                            discoverBookResults.emit(DiscoverViewEvent.BooksLoadSuccess(books = inMemoryDiscoverBooksCache))
                        } else if (inMemoryDiscoverBooksCache.isNotEmpty()) discoverBookResults.emit(DiscoverViewEvent.BooksLoadSuccess(books = inMemoryDiscoverBooksCache))
                        else discoverBookResults.emit(DiscoverViewEvent.DataInvalidated.apply { consumed = false })
                    } else discoverBookResults.emit(DiscoverViewEvent.DataInvalidated.apply { consumed = false })
                }
            } else {
                discoverBookResults.emit(DiscoverViewEvent.BooksLoadError(throwable = DhadApiException(errorBody = response.errorBody()?.string(), responseCode = response.code())))
            }
        } catch (error: IOException) {
            discoverBookResults.emit(DiscoverViewEvent.BooksLoadError(error))
        } catch (error: HttpException) {
            discoverBookResults.emit(DiscoverViewEvent.BooksLoadError(error))
        } finally {
            isRequestInProgress = false
        }
    }

    /**
     * Returns searchBookResults after the search has emitted; its replay of 1 keeps that result
     * for the collector that subscribes afterwards.
     */
    override suspend fun getBooksByTitle(title: String): Flow<SearchViewEvent> {
        // The String argument selects the String overload of fetchBooks, not the category one.
        fetchBooks(title)
        return searchBookResults
    }

    override suspend fun fetchBooks(titleFilter: String) {
        isRequestInProgress = true
        // Null limit and offset send an unpaged title query; search leaves the discover caches,
        // offsets and remembered category untouched.
        val bookQueryBody = BooksRequestBody(
            limit = null,
            offset = null,
            title = titleFilter,
            categoryId = null
        )
        try {
            val response = networkDataStore.getBooksRemote(bookQueryBody)
            if (response.isSuccessful) {
                response.body()?.let {
                    // Any successful body with items counts as results, since the body code is not
                    // checked here; an empty list emits DataInvalidated without touching its
                    // consumed flag.
                    if (it.data.isNotEmpty()) {
                        val searchBooks: List<SearchBookDataModel> = it.data.map { SearchBookDataModel(it) }
                        searchBookResults.emit(SearchViewEvent.ResultsLoadSuccess(books = searchBooks))
                    } else searchBookResults.emit(SearchViewEvent.DataInvalidated)
                }
            } else {
                searchBookResults.emit(SearchViewEvent.ResultsLoadError(DhadApiException(errorBody = response.errorBody()?.string(), responseCode = response.code())))
            }
        } catch (error: IOException) {
            searchBookResults.emit(SearchViewEvent.ResultsLoadError(error))
        } catch (error: HttpException) {
            searchBookResults.emit(SearchViewEvent.ResultsLoadError(error))
        } finally {
            // Clearing the shared flag here also lets fetchMoreBooks and fetchMorePrograms run
            // again once a search finishes.
            isRequestInProgress = false
        }
    }
}
