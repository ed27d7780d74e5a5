/*
 * Loads the user's library page by page for a list screen and posts the results as
 * LibraryViewEvent values through BaseViewModel's post helpers. loadLibrary fetches a server page
 * when the network is available and neither the filter nor the sort has just changed. Otherwise it
 * rebuilds the whole list from the local store. Server pages are marked, checked for download
 * state and written locally by saveLibraryLocally. Both server and local items then go through
 * performOperationsOnLibraryList, which filters, sorts and appends them to libraryListToBeSent.
 * Changing filterByCategory or sortAscending sets a flag and reloads, and
 * performOperationsOnLibraryList clears both flags.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks

import androidx.lifecycle.viewModelScope
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.adapter_delegates.library.LibraryBookDataModel
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.extensions.retrofit.isFromCache
import com.evveza.pnf.urdu_app.model.components.exceptions.HttpCallFailureException
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * getUserUseCase is only handed to BaseViewModel; the other three dependencies stay as public
 * properties.
 */
class LibraryViewModelImpl @Inject constructor(
    val libraryRepository: LibraryRepository,
    val bookRepository: BookRepository,
    val fileDownloadManager: FileDownloadManager,
    getUserUseCase: GetUserUseCase
) : BaseViewModel<LibraryViewEvent>(getUserUseCase), LibraryViewModel {


    /**
     * Set once a server page returns fewer than PAGE_SIZE items; only a refresh clears it, and
     * every BooksLoaded event carries it.
     */
    var isLastPage = false
    /**
     * This flag and sortChanged force the next load onto the local path;
     * performOperationsOnLibraryList clears both.
     */
    var filterChanged = false
    var sortChanged = false
    /**
     * Holds only what setNetworkAvailable was given; it chooses between server and local loading
     * and, when false, limits the list to downloaded books.
     */
    private var isNetworkAvailable = false
    /**
     * Rows shown so far: each batch is appended, the local path empties it first, and the whole
     * list goes out in each BooksLoaded.
     */
    var libraryListToBeSent: List<LibraryBookDataModel> = emptyList()
    // Library items the list stands for, before the on-device filter: the next network page starts
    // after them.
    private var libraryItemsLoaded = 0

    override fun isNetworkAvailable(): Boolean {
        return isNetworkAvailable
    }

    override fun setNetworkAvailable(isNetworkAvailable: Boolean) {
        this.isNetworkAvailable = isNetworkAvailable
    }

    /**
     * Setting a category reloads at once without a refresh; because filterChanged is now true,
     * that load reads the local store and replaces the shown list.
     */
    override var filterByCategory: Category = Category.categoryLibAllBooks
        set(value) {
            field = value
            filterChanged = true
            loadLibrary(refresh = false)
        }

    /**
     * Like the category setter, a new sort order sends the reload down the local path.
     */
    override var sortAscending: Boolean = false
        set(value) {
            field = value
            sortChanged = true
            loadLibrary(refresh = false)
        }

    override val PAGE_SIZE: Int = 25

    override fun loadLibrary(refresh: Boolean) {
        viewModelScope.launch(IO) {
            postLoadingOnMain()
            // Refresh resets paging so the next server request starts at offset 0 with an empty
            // list.
            if (refresh) {
                libraryListToBeSent = emptyList()
                libraryItemsLoaded = 0
                isLastPage = false
            }
            if (isNetworkAvailable && !filterChanged && !sortChanged) {
                libraryRepository.getLibrary(
                    size = PAGE_SIZE,
                    offset = libraryItemsLoaded
                )
                    .enqueue(object : Callback<DhadApiResponse<List<LibraryItem>>> {
                        override fun onResponse(
                            call: Call<DhadApiResponse<List<LibraryItem>>>,
                            response: Response<DhadApiResponse<List<LibraryItem>>>,
                        ) {
                            // Responses served from cache are ignored entirely, and nothing is
                            // posted for them.
                            if (!response.isFromCache()) {
                                // A missing body, as on an HTTP error status, is posted as a
                                // failed call.
                                val libraryItems = response.body()?.data
                                    ?: return postErrorOnMain(HttpCallFailureException(HttpException(response)))

                                // An empty page re-posts the current list unchanged and leaves the
                                // offset and isLastPage as they were.
                                if (libraryItems.isEmpty()) {
                                    postSuccessOnMain(
                                        LibraryViewEvent.BooksLoaded(
                                            libraryListToBeSent,
                                            isLastPage
                                        )
                                    )
                                } else {
                                    // With PAGE_SIZE 25, a full page moves the offset from 0 to
                                    // 25; a following page of 10 sets isLastPage and moves the
                                    // offset to 35.
                                    if (libraryItems.size < PAGE_SIZE) {
                                        isLastPage = true
                                    }
                                    libraryItemsLoaded += libraryItems.size

                                    // Runs on viewModelScope's default dispatcher; each download
                                    // check switches to IO and is awaited in turn, so items keep
                                    // the server order.
                                    viewModelScope.launch {
                                        val items = mutableListOf<LibraryItem>()
                                        libraryItems.forEach { item ->
                                            item.book?.isSnapshot = true
                                            item.book?.updateObjectLocalIds()
                                            val isAlreadyDownloaded = viewModelScope.async(IO) {
                                                bookRepository.isBookDownloaded(item.bookId)
                                            }
                                            item.book?.isDownloaded = isAlreadyDownloaded.await()
                                            items.add(item)
                                        }
                                        // Saving runs in its own coroutine and is not awaited, so
                                        // the list is shown without waiting for the writes.
                                        saveLibraryLocally(items)
                                        performOperationsOnLibraryList(items)
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<DhadApiResponse<List<LibraryItem>>>, throwable: Throwable) {
                            postErrorOnMain(throwable)
                        }

                    })
            } else {
                // The offset jumps to the stored count, so a later server page continues after the
                // items shown here.
                libraryListToBeSent = emptyList()
                val localItems = libraryRepository.getLibraryLocally()
                libraryItemsLoaded = localItems.size
                val list = mutableListOf<LibraryItem>()
                for (item in localItems) {
                    // Each item's book is replaced by the locally stored book, and its downloaded
                    // flag is read from the repository.
                    val book = bookRepository.getBookWithIdSimple(item.bookId)
                    book.isDownloaded = bookRepository.isBookDownloaded(item.bookId)
                    item.book = book
                    list.add(item)
                }
                performOperationsOnLibraryList(list)
            }
        }
    }


    fun saveLibraryLocally(items: List<LibraryItem>) {
        viewModelScope.launch(IO) {
            val books = mutableListOf<Book>().also { books ->
                items.forEach { libraryItem ->
                    libraryItem.book?.let { book ->
                        books.add(book)
                    }
                }
            }
            // The book insert starts at once and runs alongside the later inserts.
            val booksSaved = viewModelScope.async(IO) {
                libraryRepository.insertBooks(books)
            }

            // Chapters get a local id built from their book id and order through copies, so the
            // books' own chapter objects are not changed.
            val chapters = mutableListOf<Chapter>().also { chapters ->
                books.forEach { book ->
                    book.chapters.forEach { chapter ->
                        chapters.add(chapter.copy(id = Chapter.localId(chapter.bookId, chapter.order)))
                    }
                }
            }
            val libraryItemsSaved = viewModelScope.async(IO) {
                libraryRepository.insertLibrary(items)
            }

            // Chapters and download states are inserted only after the library items are written;
            // the book insert may still be running.
            libraryItemsSaved.await()
            val chaptersSaved = viewModelScope.async(IO) {
                libraryRepository.insertChapters(chapters)
            }
            val bookDownloadStatesSaved = viewModelScope.async(IO) {
                libraryRepository.insertBookDownloadState(items)
            }

            // The coroutine ends only when all four inserts have finished.
            booksSaved.await()
            chaptersSaved.await()
            bookDownloadStatesSaved.await()
        }
    }


    internal fun performOperationsOnLibraryList(listAvailable: List<LibraryItem>) {
        viewModelScope.launch(IO) {
            // Empty input posts only DataInvalidated; the list is left as is, and no BooksLoaded
            // or SortChanged is sent.
            val localList: MutableList<LibraryItem> = if (listAvailable.isEmpty()) {
                postSuccessOnMain(
                    LibraryViewEvent.DataInvalidated
                )
                return@launch
            } else {
                // Only downloaded books remain when the on-device category is chosen or the
                // network is off; a missing book counts as not downloaded.
                if (filterByCategory == Category.categoryLibBooksOnDevice
                    || !isNetworkAvailable
                ) listAvailable.filter {
                    it.book?.isDownloaded ?: false
                }.toMutableList()
                else listAvailable.toMutableList()
            }

            // Only this batch is sorted, by remaining listening time: with times 30, 10 and 20,
            // ascending gives 10, 20, 30. Earlier rows keep their place ahead of it.
            val sortedItems = if (sortAscending)
                localList.sortedBy {
                    it.getRemainingListeningTime()
                }
            else
                localList.sortedByDescending {
                    it.getRemainingListeningTime()
                }

            val pageItems = sortedItems.map { LibraryBookDataModel(it) }.toMutableList()
            if (libraryListToBeSent.isNotEmpty()) {
                libraryListToBeSent = libraryListToBeSent.toMutableList().apply { addAll(pageItems) }
            } else {
                libraryListToBeSent = pageItems
            }

            postSuccessOnMain(
                LibraryViewEvent.BooksLoaded(
                    libraryListToBeSent,
                    isLastPage
                )
            )

            // SortChanged always follows BooksLoaded, so the screen learns the current order on
            // every non-empty load.
            postSuccessOnMain(LibraryViewEvent.SortChanged(sortAscending))
        }
        // These flags are cleared right after the coroutine is launched, on the calling thread,
        // not when it finishes.
        filterChanged = false
        sortChanged = false
    }

    override fun updateStopAtLocally(bookId: Int, stopAtChapter: Int, stopAtSeconds: Int) {
        viewModelScope.launch(IO) {
            // Seconds are widened to Long for the request; StopAtUpdated is posted only after the
            // local write returns.
            libraryRepository.updateStopAtLocally(
                StopAtRequest(
                    bookId,
                    stopAtChapter,
                    stopAtSeconds.toLong()
                )
            )
            postSuccessOnMain(
                LibraryViewEvent.StopAtUpdated
            )
        }
    }

    override fun downloadBook(bookId: Int, bookName: String) {
        viewModelScope.launch(IO) {
            // A null chapter list becomes an empty one; the download starts on viewModelScope's
            // default dispatcher once the read on IO is done.
            val chaptersList = bookRepository.getChaptersFromBookSimple(bookId)
            viewModelScope.launch {
                fileDownloadManager.downloadBook(chapters = chaptersList ?: emptyList(), bookId, bookName)
            }
        }
    }

    override fun deleteBook(bookId: Int, bookName: String) {
        // Runs directly on the caller's thread, with no coroutine.
        fileDownloadManager.deleteBook(bookId, bookName)
    }

    override fun trackMediaStoppedIfAny() {
        // Logs a listening-stopped event tagged with the subscription type that BaseViewModel
        // provides.
        MyApplication.analyticsManager.logMediaListeningStopped(getUserSubscriptionType())
    }
}
