/*
 * Shows the user's library as a paged list with pull-to-refresh, a category filter, a sort toggle
 * and per-book download, delete and rating actions. Every load goes through loadLibrary, which
 * passes the current network state to the view model and asks it to load. Results come back
 * through handleLoading, handleSuccess and handleError, which update the adapter, the empty
 * placeholder, the error view and the loading animation. Download progress comes from the file
 * download manager through a DownloadViewModel that runs from onCreate to onDestroy and reports to
 * setDownloadState. The host must assign the lambda callbacks and the optional streams before the
 * view is created.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.library.LibraryItemActionListener
import com.evveza.pnf.urdu_app.app.base.ViewEventError
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.library.LibraryEvent
import com.evveza.pnf.urdu_app.components.ErrorPlaceholderView
import com.evveza.pnf.urdu_app.components.NoItemsPlaceholder
import com.evveza.pnf.urdu_app.extensions.tag
import com.evveza.pnf.urdu_app.model.components.download_manager.DownloadObserverView
import com.evveza.pnf.urdu_app.model.components.download_manager.DownloadStatus
import com.evveza.pnf.urdu_app.model.components.download_manager.DownloadViewModel
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.utils.NetworkManager
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Adapter rows call back into this class through LibraryItemActionListener. DownloadViewModel
 * pushes download statuses into it through DownloadObserverView.
 */
class LibraryFragment : BaseFragment<LibraryViewEvent, LibraryViewModel, LibraryEvent>(), LibraryItemActionListener,
    DownloadObserverView {

    /**
     * Besides holding the list, the adapter carries the row markers (downloadingBookId,
     * downloadingProgress, deletedBookId) that setDownloadState writes.
     */
    @Inject
    lateinit var adapterLibraryList: LibraryAdapter

    /**
     * Must already be injected when onCreate runs, because setDownloadStatusObserver reads its
     * state there.
     */
    @Inject
    lateinit var fileDownloadManager: FileDownloadManager

    /**
     * Created in onCreate and destroyed in onDestroy. Accessing it before onCreate would throw,
     * because it is lateinit.
     */
    private lateinit var downloadViewModel: DownloadViewModel

    /**
     * Holds the book id and title of a download that is waiting for the storage permission answer.
     * (-1, "") means nothing is pending, and it is reset to that value only after a granted
     * download starts.
     */
    var downloadablePair: Pair<Int, String> = Pair(-1, "")

    /**
     * Copied from each BooksLoaded event and reset when the add-to-library stream emits. While
     * true, the scroll listener stops requesting pages.
     */
    private var isLastPage = false

    private val onScrollLibraryListener =
        object : RecyclerView.OnScrollListener() {

            // Runs on every scroll step, so the whole condition is checked often. For example,
            // with 10 children shown, the first visible item at 40 and 50 items in total, 10 + 40
            // >= 50 holds, so a page loads if PAGE_SIZE is 50 or less. An empty list reports
            // position -1, and that case is excluded. The isAnimating check keeps a second request
            // from starting while the loading animation from handleLoading is still playing.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisible =
                        layoutManager.findFirstVisibleItemPosition()

                    val loadingAnimation =
                        requireView().findViewById<LottieAnimationView>(
                            R.id.loadingAnimation
                        )

                    // Load the next page once the end of the list is reached
                    if (!loadingAnimation.isAnimating &&
                        !isLastPage &&
                        visibleItemCount + firstVisible >= totalItemCount &&
                        firstVisible >= 0 &&
                        totalItemCount >= viewModel.PAGE_SIZE
                    ) {
                        loadLibrary()
                    }
                }
            }
        }

    /**
     * lateinit callbacks like this one must be assigned by the host before the matching user
     * action, or Kotlin throws UninitializedPropertyAccessException. This one receives the clicked
     * book id and its chapters.
     */
    lateinit var onLibBookClicked: (Int, List<Chapter>) -> Unit

    /**
     * Each emission carries a category id and the label to show on the filter button. It is
     * subscribed only once, in onViewCreated, so a stream set after that point is never observed;
     * null means no binding.
     */
    var categoryIdStream: Observable<Pair<Int, String>>? = null

    /**
     * Called with the view model's current filterByCategory when the filter button is tapped.
     */
    lateinit var onFilterClicked: (Category) -> Unit

    /**
     * Any emission triggers a forced reload from page one. Like the category stream, it must be
     * set before onViewCreated.
     */
    var addToLibraryDataStream: Observable<Any>? = null

    /**
     * Receives the id of the book whose rating button was tapped in a row.
     */
    lateinit var onAddRatingBookClicked: (bookId: Int) -> Unit

    /**
     * Called with true when the view model reports a StopAtUpdated event.
     */
    lateinit var toggleMiniPlayer: (Boolean) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts observing download status at creation, before any view exists, so statuses can
        // arrive before the list is set up.
        setDownloadStatusObserver()
    }

    override fun onDestroy() {
        // Stops the download observer before the base class finishes tearing down.
        downloadViewModel.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list must have its adapter before setupListeners sets the adapter's click listener
        // and binds the streams, which can trigger loads.
        setUpRecyclerView()
        setupListeners()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the book search screen
        if (resultCode == Activity.RESULT_OK && requestCode == 8934) {
            // The result is -1 if the extra is missing and null if no intent came back, and both
            // are ignored.
            val bookId = data?.getIntExtra("SEARCH_ITEM_BOOK_ID_CLICKED", -1)
            if (bookId != null && bookId != -1)
                (activity as? HomeActivity)?.openBookDetails(bookId)
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A granted result starts the download saved in downloadablePair and then clears it. A
        // denial or an empty result array, such as from a cancelled request, shows a snackbar
        // instead.
        if (requestCode == STORAGE_PERMISSION_CODE && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            viewModel.downloadBook(downloadablePair.first, downloadablePair.second)
            downloadablePair = Pair(-1, "")
        } else {
            Snackbar.make(
                requireView().findViewById<ConstraintLayout>(R.id.libraryLayout),
                R.string.ask_download_permission,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun getLayoutId() = R.layout.fragment_library

    /**
     * The first page loads here, without forcing a refresh.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        loadLibrary()
    }

    override fun handleLoading(event: ViewEventLoading<LibraryViewEvent>) {
        // Hides the empty placeholder while loading so it doesn't show under the animation.
        showPlaceholderView(false)
        togglePrimaryLoadingAnimation(true)
    }

    override fun handleSuccess(event: ViewEventSuccess<LibraryViewEvent>) {
        super.handleSuccess(event)

        when (event.data) {
            is LibraryViewEvent.SortChanged -> {
                // Only the sort label's leading icon changes here; the sort flag itself lives on
                // the view model.
                if (event.data.isAscending)
                    requireView().findViewById<AppCompatTextView>(R.id.sortTV)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_asc, 0, 0, 0)
                else
                    requireView().findViewById<AppCompatTextView>(R.id.sortTV)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_desc, 0, 0, 0)
            }
            is LibraryViewEvent.DataInvalidated -> {
                // Passing null empties the adapter, and then the empty placeholder is shown.
                adapterLibraryList.submitList(null)
                showPlaceholderView(true)
            }
            is LibraryViewEvent.BooksLoaded -> {
                // The placeholder follows whether the delivered list is empty. isLastPage is
                // stored for the scroll listener.
                showPlaceholderView(event.data.books.isEmpty())
                adapterLibraryList.submitList(event.data.books)
                isLastPage = event.data.isLastPage
            }
            is LibraryViewEvent.StopAtUpdated -> toggleMiniPlayer(true)
        }
    }

    override fun handleError(event: ViewEventError<LibraryViewEvent>) {
        // Stops the spinner and the animation first. An error with a throwable then shows the
        // error view; one without a throwable is shown as an empty library.
        dismissLoading()

        event.throwable?.let {
            presentError(it)
        } ?: run {
            showPlaceholderView(true)
        }
    }

    private fun presentError(throwable: Throwable) {
        // Reuses an error view already attached under its class tag, or else creates one that
        // fills the fragment's root and attaches it. Because of this, repeated errors never stack
        // more than one error view.
        val errorView =
            ((view as? ViewGroup)?.findViewWithTag<ErrorPlaceholderView?>(
                ErrorPlaceholderView::class.tag
            )
                ?: ErrorPlaceholderView(requireContext()).apply {
                    tag = ErrorPlaceholderView::class.tag
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    (this@LibraryFragment.view as? ViewGroup)?.addView(this)
                })

        errorView.onRetryClickListener = (
            object : View.OnClickListener {
                // Retry shows the list again, starts a non-forced load and detaches the error
                // view.
                override fun onClick(v: View) {
                    requireView().findViewById<RecyclerView>(R.id.libraryList).visibility = View.VISIBLE
                    loadLibrary()
                    (this@LibraryFragment.view as? ViewGroup)?.removeView(errorView)
                }
            }
        )

        errorView.handle(throwable)
        // The list stays hidden until retry or the next dismissLoading puts it back.
        requireView().findViewById<RecyclerView>(R.id.libraryList).visibility = View.GONE
    }

    override fun dismissLoading(shouldShowPlaceholderBackIfAny: Boolean) {
        super.dismissLoading(shouldShowPlaceholderBackIfAny)

        // Ends the pull-to-refresh spinner whether the load came from a swipe or not.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        // Any error view left over is removed and the list is shown again, so a later successful
        // load isn't hidden behind it.
        view?.let {
            (it as? ViewGroup)
                ?.findViewWithTag<ErrorPlaceholderView>(
                    ErrorPlaceholderView::class.tag
                )?.let { view ->
                    (it as? ViewGroup)?.removeView(view)
                    requireView().findViewById<RecyclerView>(R.id.libraryList).visibility = View.VISIBLE
                }
        }
        togglePrimaryLoadingAnimation(false)
    }

    override fun onItemClicked(itemId: Int, mediaResourceList: List<Chapter>) {
        // The view model first records any playing media as stopped, and only then does the host
        // get the click.
        viewModel.trackMediaStoppedIfAny()
        onLibBookClicked(itemId, mediaResourceList)
    }

    override fun onDownloadClicked(itemId: Int, bookTitle: String) {
        // The manifest asks for storage access only up to Android P, and runtime checks exist only
        // from M on; elsewhere the chapters go to the app's own folder and the download starts directly.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.P) {

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The pending book is saved so that onRequestPermissionsResult can start it once
                // access is granted.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_PERMISSION_CODE)

                downloadablePair = Pair(itemId, bookTitle)
            } else {
                viewModel.downloadBook(itemId, bookTitle)
            }
        } else {
            viewModel.downloadBook(itemId, bookTitle)
        }
    }

    override fun onDeleteClicked(itemId: Int, bookTitle: String) {
        viewModel.deleteBook(itemId, bookTitle)
    }

    override fun onAddRatingClicked(itemId: Int) {
        onAddRatingBookClicked(itemId)
    }

    /**
     * Network availability is refreshed before every load, so the view model always sees the
     * current state. Paging and the first load use the default false, while swipe and the
     * add-to-library stream force a refresh.
     */
    private fun loadLibrary(isForceRefresh: Boolean = false) {
        viewModel.setNetworkAvailable(NetworkManager.isNetworkAvailable(requireContext()))
        viewModel.loadLibrary(isForceRefresh)
    }

    private fun setupListeners() {
        adapterLibraryList.itemClickListener = this
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    loadLibrary(isForceRefresh = true)
                }
            }
        )
        bindToStreams()
        requireView().findViewById<AppCompatTextView>(R.id.filterTV).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    onFilterClicked(viewModel.filterByCategory)
                }
            }
        )
        requireView().findViewById<AppCompatTextView>(R.id.sortTV).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only flips the flag. The icon changes later, when a SortChanged event
                    // reaches handleSuccess.
                    viewModel.sortAscending = !viewModel.sortAscending
                }
            }
        )
    }

    /**
     * The subscriptions go into bag and share its lifetime. Events are delivered on the main
     * thread because they touch views.
     */
    private fun bindToStreams() {
        bindToCategoryUpdates()

        addToLibraryDataStream?.let {
            it
                .observeOn(appSchedulers.main)
                .subscribeOn(appSchedulers.computation)
                .subscribe(
                    object : Consumer<Any> {
                        override fun accept(item: Any) {
                            // isLastPage is reset so that scrolling can page again after the
                            // forced reload.
                            loadLibrary(isForceRefresh = true)
                            isLastPage = false
                        }
                    }
                )
                .addTo(bag)
        }
    }

    private fun setUpRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.libraryList)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.adapter = adapterLibraryList

        val dividerItemDecoration =
            DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        recyclerView.addItemDecoration(dividerItemDecoration)

        recyclerView.addOnScrollListener(onScrollLibraryListener)
    }

    private fun bindToCategoryUpdates() {
        // The label is shown exactly as emitted. An id that matches neither known category still
        // selects all books.
        categoryIdStream?.let {
            it
                .observeOn(appSchedulers.main)
                .subscribeOn(appSchedulers.computation)
                .subscribe(
                    object : Consumer<Pair<Int, String>> {
                        override fun accept(item: Pair<Int, String>) {
                            requireView().findViewById<AppCompatTextView>(R.id.filterTV).text = item.second
                            viewModel.filterByCategory = when (item.first) {
                                Category.categoryLibAllBooks.id -> Category.categoryLibAllBooks
                                Category.categoryLibBooksOnDevice.id -> Category.categoryLibBooksOnDevice
                                else -> Category.categoryLibAllBooks
                            }
                        }
                    }
                )
                .addTo(bag)
        }
    }

    private fun showPlaceholderView(isVisible: Boolean) {
        requireView().findViewById<NoItemsPlaceholder>(R.id.noItemsPlaceholder).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun togglePrimaryLoadingAnimation(isVisible: Boolean) {
        val loadingAnimation = requireView().findViewById<LottieAnimationView>(R.id.loadingAnimation)
        if (isVisible) {
            // Visibility guards the calls so a shown animation isn't restarted and a hidden one
            // isn't paused twice. The scroll listener relies on isAnimating to tell whether a load
            // is running.
            if (loadingAnimation.visibility != View.VISIBLE) {
                loadingAnimation.playAnimation()
                loadingAnimation.visibility = View.VISIBLE
            }
        } else {
            if (loadingAnimation.visibility != View.GONE) {
                loadingAnimation.pauseAnimation()
                loadingAnimation.visibility = View.GONE
            }
        }
    }

    private fun setDownloadStatusObserver() {
        val downloadStatus = fileDownloadManager.state
        // The manager's state goes to a DownloadViewModel, which reports each status back to
        // setDownloadState.
        downloadViewModel = DownloadViewModel(downloadStatus, this)
        downloadViewModel.start()
    }

    override fun setDownloadState(downloadStatus: DownloadStatus) {
        // Downloading sets the book id and percent on the adapter, and DownloadComplete pins the
        // same id at 100. A DownloadingError shows a snackbar only when its encounteredError flag
        // is set.
        when (downloadStatus) {
            is DownloadStatus.Downloading -> {
                adapterLibraryList.downloadingBookId = downloadStatus.resourceId
                adapterLibraryList.downloadingProgress = downloadStatus.progressInPercent
            }
            is DownloadStatus.DownloadingError -> {
                if (downloadStatus.encounteredError) {
                    activity?.let {
                        Snackbar.make(it.findViewById(android.R.id.content), downloadStatus.errorMessage, Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }
            is DownloadStatus.DownloadComplete -> {
                adapterLibraryList.downloadingBookId = downloadStatus.resourceId
                adapterLibraryList.downloadingProgress = 100
                // The toast names the downloaded resource by resourceName.
                Toast.makeText(requireContext(), " تم تنزيل كتاب \"${downloadStatus.resourceName}\" ", Toast.LENGTH_SHORT).show()
            }
            is DownloadStatus.DownloadDeleted -> {
                // The book's finished download no longer marks its row once it is deleted.
                if (adapterLibraryList.downloadingBookId == downloadStatus.resourceId) adapterLibraryList.downloadingBookId = -1
                // The adapter is told which book was deleted, and a toast names it.
                adapterLibraryList.deletedBookId = downloadStatus.resourceId
                Toast.makeText(requireContext(), " تم حذف الكتاب \"${downloadStatus.resourceName}\" ", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * The request code for the storage permission, matched in onRequestPermissionsResult.
         */
        private const val STORAGE_PERMISSION_CODE = 100

        /**
         * Takes no arguments, so the caller sets the callbacks and streams on the returned
         * fragment.
         */
        @JvmStatic
        fun newInstance(): LibraryFragment = LibraryFragment()
    }
}
