/*
 * Downloads a book's chapters as one Fetch group keyed by the book id, and stores each finished
 * chapter's file URI in BooksDataSource. It reports queueing, progress, completion, deletion and
 * errors as DownloadStatus values on a BehaviorSubject. The init block registers a single listener
 * on the injected Fetch. downloadBook builds the requests, resets the two counters and enqueues
 * the requests. The listener's onCompleted then raises the downloaded count until it equals the
 * managed count, and at that point marks the book downloaded. The counters are plain fields shared
 * by downloadBook and the listener callbacks.
 */
package com.evveza.pnf.urdu_app.model.components.download_manager

import android.net.Uri
import android.util.Log
import com.evveza.pnf.urdu_app.di.qualifiers.DownloadDirectoryPath
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.exception.FetchException
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * downloadDirectoryPath is the root that every request's file path is built under.
 */
@Singleton
class FileDownloadManager @Inject constructor(
    @DownloadDirectoryPath private val downloadDirectoryPath: String,
    private val fetchDownloadManager: Fetch,
    private val booksDataSource: BooksDataSource,
) {

    companion object{
        /**
         * Both extras travel as strings in each request's Extras. The chapter order is stored via
         * toString and read back with getInt.
         */
        private const val EXTRA_CHAPTER_ORDER = "EXTRA_CHAPTER_ORDER"
        private const val EXTRA_BOOK_NAME = "EXTRA_BOOK_NAME"
    }

    /**
     * Assigned in initManager, which the init block calls, so it is set before any other method
     * can run.
     */
    private lateinit var fetchListener: FetchListener
    /**
     * Refers to the same Fetch instance as fetchDownloadManager. deleteBook and close go through
     * this field.
     */
    private val manager : Fetch
    /**
     * Holds the latest status, so a new subscriber immediately receives the most recent event.
     */
    private val stateSubject: BehaviorSubject<DownloadStatus> = BehaviorSubject.create()
    /**
     * Exposed only as an Observable, so callers can read statuses but cannot emit them.
     */
    val state: Observable<DownloadStatus> = stateSubject

    /**
     * Set by downloadBook to the number of requests built. It is the denominator for progress.
     */
    var bookRequestsManaged = 0
    /**
     * Raised on each completed download, and reset to 0 both by downloadBook and when it reaches
     * bookRequestsManaged.
     */
    var bookRequestsDownloaded = 0
    init {
        manager = fetchDownloadManager
        initManager()
    }

    private fun initManager() {

        fetchListener = object: FetchListener {
            override fun onAdded(download: Download) {
            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
                // A queued chapter reports 0 percent for its group.
                stateSubject.onNext(DownloadStatus.Downloading(download.group, 0))
            }

            override fun onWaitingNetwork(download: Download) {
            }

            override fun onCompleted(download: Download) {
                Log.i("LOG_TAG", "Download completed for download for group Id: file URL: ${download.file}")
                bookRequestsDownloaded++
                val chapterOrder = download.extras.getInt(EXTRA_CHAPTER_ORDER, -1)
                // The chapter order falls back to -1 when the extra is missing.
                booksDataSource.addDownloadChapterDetails(download.group, chapterOrder, download.fileUri)
                var progress = 0
                // Guards the division when no requests were counted.
                if(bookRequestsManaged > 0){
                    // Integer division truncates the percentage. For example, 3 of 4 gives 75, and
                    // 1 of 3 gives 33.
                    progress = bookRequestsDownloaded*100/bookRequestsManaged
                }

                stateSubject.onNext(DownloadStatus.Downloading(download.group, progress))
                // Once every managed request has finished, the book is flagged as downloaded and
                // DownloadComplete is emitted. The counter is then reset for the next book.
                if(bookRequestsManaged == bookRequestsDownloaded){
                    val bookName = download.extras.getString(EXTRA_BOOK_NAME, "")
                    booksDataSource.updateDownloadedBook(download.group,true)
                    stateSubject.onNext(DownloadStatus.DownloadComplete(download.group, bookName))
                    bookRequestsDownloaded = 0
                }
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                Log.i("LOG_TAG", "Download error for ${download.id}: \nwith Error: $error")
                // Emits the Fetch error's enum name. It then pauses and deletes the whole group,
                // so the book's remaining chapters stop too. A FetchException from either call is
                // ignored.
                stateSubject.onNext(DownloadStatus.DownloadingError(true, error.name))
                try {
                    fetchDownloadManager.pauseGroup(download.group)
                    fetchDownloadManager.deleteGroup(download.group)
                } catch (exception: FetchException) { }
            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {

            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {

            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {
                // Only logs. The percentage sent to subscribers comes from completed-chapter
                // counts, not from bytes.
                Log.i("LOG_TAG", "Download Progress for download for group Id ${download.group}: ${download.progress}")
            }

            override fun onPaused(download: Download) {

            }

            override fun onResumed(download: Download) {

            }

            override fun onCancelled(download: Download) {
                Log.i("LOG_TAG", "Download cancelled for ${download.url}")
            }

            override fun onRemoved(download: Download) {
                Log.i("LOG_TAG", "Download removed for ${download.url}")
            }

            override fun onDeleted(download: Download) {
                Log.i("LOG_TAG", "Download deleted for ${download.url}")
            }

        }
        fetchDownloadManager.addListener(fetchListener)
    }

    fun downloadBook(chapters: List<Chapter>, bookId:Int, bookName: String) {
        if(chapters.isNotEmpty()){
            // Chapters whose URL is null yield no request, so the managed count can be smaller
            // than chapters.size.
            val requests = chapters.mapNotNull { chapter ->
                val url = chapter.url
                var request : Request? = null
                if(url != null){
                    val bookFileUri = Uri.parse(url)
                    val pathFileName = bookFileUri.lastPathSegment
                    // For example, with bookId 7, chapter order 2 and a URL ending in a.mp3, the
                    // file path is downloadDirectoryPath/7/7_2/a.mp3.
                    request = Request(
                        url,
                        "$downloadDirectoryPath/$bookId/${bookId}_${chapter.order}/$pathFileName"
                    )
                    // The group id ties every chapter to the book, so the listener and deleteBook
                    // address them by bookId.
                    request.groupId = bookId
                    request.extras = Extras(mapOf(EXTRA_CHAPTER_ORDER to chapter.order.toString(), EXTRA_BOOK_NAME to bookName))
                }
                request
            }
            // The counters are reset before enqueueing, so completions are counted against this
            // request list.
            bookRequestsManaged = requests.count()
            bookRequestsDownloaded = 0
            try {
                fetchDownloadManager.enqueue(requests)
            }
            catch (e: Exception){
                // Any exception from enqueue becomes an error status with a fixed user-facing
                // message.
                stateSubject.onNext(DownloadStatus.DownloadingError(true, "التنزيل متوقف لسبب ما. يرجى محاولة إعادة فتح التطبيق مرة أخرى."))
            }
        }else{
            // An empty chapter list enqueues nothing and emits an error status instead.
            stateSubject.onNext(DownloadStatus.DownloadingError(true, "هذا الكتاب لا يحتوي على فصول ليتم تحميلها"))
        }
    }

    /**
     * Removes the book's download group, then clears its downloaded flag. On a FetchException,
     * only an error status is emitted and the flag stays unchanged.
     */
    fun deleteBook(bookId: Int, bookName: String) {
        try {
            manager.deleteGroup(bookId)
            booksDataSource.updateDownloadedBook(bookId,false)
            stateSubject.onNext(DownloadStatus.DownloadDeleted(bookId, bookName))
        } catch (fetchException: FetchException) {
            stateSubject.onNext(DownloadStatus.DownloadingError(true, "عفواً، لا يمكن حذف الكتاب. الرجاء المحاولة لاحقاً"))
        }
    }

    fun close() {
        // Closes the shared Fetch instance that the registered listener is attached to.
        manager.close()
    }
}
