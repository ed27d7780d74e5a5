/*
 * Declares the library operations the app calls. Remote ones return a Retrofit Call that the
 * caller must execute or enqueue. Local ones write or read library items, books, chapters,
 * download state and stop-at positions. The suspend methods must be called from a coroutine, while
 * insertLibraryItems and getLibraryLocally are plain calls that run on the caller's thread.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.library

import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import retrofit2.Call

interface LibraryRepository {

   fun updateBookStopAt(stopAtRequest: StopAtRequest) : Call<DhadApiResponse<Any>>

   fun getLibrary(size: Int, offset: Int): Call<DhadApiResponse<List<LibraryItem>>>


   fun insertLibraryItems(libraryItems: List<LibraryItem>)

    fun getLibraryLocally(): List<LibraryItem>

   fun addBookToLibrary(bookId: Int): Call<DhadApiResponse<Any>>

   suspend fun insertBooks(books: List<Book>)

   suspend fun insertLibrary(items: List<LibraryItem>)

   suspend fun insertChapters(chapters: List<Chapter>)

   suspend fun insertBookDownloadState(items: List<LibraryItem>)

   suspend fun updateStopAtLocally(request: StopAtRequest)

   fun addReview(bookId: Int, comment: String, storyRating: Int, narratorRating: Int): Call<DhadApiResponse<Review>>

}
