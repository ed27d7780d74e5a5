/*
 * Declares the book data contract: RxJava Observable and Single accessors for books, chapters and
 * loading state, blocking variants suffixed Simple, and suspending functions returning coroutine
 * Flows of search, discover and programs view events, alongside fetch triggers that return
 * nothing.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.books

import com.evveza.pnf.urdu_app.app.discover.DiscoverViewEvent
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewEvent
import com.evveza.pnf.urdu_app.app.search.SearchViewEvent
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.repository.State

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface BookRepository {
    fun getBookWithId(id: Int): Observable<Book>
    suspend fun getBooksByTitle(title: String): Flow<SearchViewEvent>
    suspend fun getBooksFlow(category: Int?): Flow<DiscoverViewEvent>
    suspend fun getProgramsFlow(category: Int?): Flow<ProgramsViewEvent>
    fun isBookDownloaded(id: Int): Boolean
    fun getBookWithIdSimple(id: Int): Book
    fun getChaptersFromBook(id: Int): Single<List<Chapter>>
    /**
     * Unlike the Single variant above, this result is nullable, so callers must handle a missing
     * chapter list.
     */
    fun getChaptersFromBookSimple(id: Int): List<Chapter>?
    val state: Observable<State>
    fun refreshBookWithId(bookId: Int): Single<Unit>
    suspend fun fetchBooks(category: Int?)
    suspend fun fetchMoreBooks()
    suspend fun fetchPrograms(category: Int?)
    suspend fun fetchMorePrograms()
    /**
     * Overloads fetchBooks by parameter type; a null argument resolves to the category version,
     * because titleFilter is non-nullable.
     */
    suspend fun fetchBooks(titleFilter: String)
}
