/*
 * Shows a three-column grid of books from DiscoverViewModel, with pull-to-refresh, paging on
 * scroll, category filtering and a loading animation. onViewCreated sets up the list and the
 * listeners, then asks the view model for books only when the adapter is empty. Results come back
 * through the booksResult LiveData and either fill the adapter or bring up a placeholder. Category
 * choices arrive on categoryIdStream, which setupListeners reads once, so it has to be assigned
 * before the view is created. The last category id with a non-empty name is saved in the instance
 * state, and loadData fetches it again.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.discover.DiscoverEvent
import com.evveza.pnf.urdu_app.app.discover.DiscoverViewEvent
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.model.components.exceptions.DhadApiException
import com.evveza.pnf.urdu_app.utils.GridItemDecoration
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_discover.*

class DiscoverFragment : BaseFragment<DiscoverViewEvent, DiscoverViewModel, DiscoverEvent>() {

    @Inject
    lateinit var adapterDiscovery: DiscoverAdapter

    // Receives the tapped book's id, which the adapter callback takes from GridBookDataModel.id.
    var bookClickListener: ((Int) -> Unit)? = null
    var categoryIdStream: Observable<Pair<Int, String>>? = null

    // Stays -1 until a category with a non-empty name arrives, and it is the value that
    // onSaveInstanceState writes.
    var currentCategoryReceived = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
        // An adapter that is not empty already holds a list, so the first load is skipped and the
        // current items stay.
        if (adapterDiscovery.itemCount == 0) {
            ioSafe { viewModel.loadBooks() }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_FILTER_BY_CATEGORY_ID, currentCategoryReceived)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 8934 is handled. A missing extra gives -1, and
        // like a null intent it opens nothing.
        if(resultCode == Activity.RESULT_OK && requestCode == 8934) {
            val bookId = data?.getIntExtra("SEARCH_ITEM_BOOK_ID_CLICKED", -1)
            if(bookId != null && bookId != -1)
                (activity as? HomeActivity)?.openBookDetails(bookId)
        }
    }

    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        swipeRefreshLayout.isRefreshing = false
        togglePrimaryLoadingAnimation(false)
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        savedInstanceState?.let {
            // getInt gives 0 when the key is missing, and the saved value is -1 when no category
            // was ever received; either value is still passed to fetchByCategory.
            val previousCategory = it.getInt(EXTRA_FILTER_BY_CATEGORY_ID)
            ioSafe {
                viewModel.fetchByCategory(categoryId = previousCategory)
            }
        }
    }

    override fun handleLoading(event: ViewEventLoading<DiscoverViewEvent>) {
        showPlaceholderView(false)
        togglePrimaryLoadingAnimation(true)
    }

    private fun setupRecyclerView() {
        discoverList.layoutManager = GridLayoutManager(discoverList.context, GRID_COLUMN_COUNT)
        discoverList.adapter = adapterDiscovery
        discoverList.addItemDecoration(GridItemDecoration(GRID_SPACING, GRID_COLUMN_COUNT))
        // Upward scrolls are ignored. On a downward scroll the view model gets the counts, for
        // example 30 items in total, 12 attached children and a last visible position of 26, and
        // decides from them whether to load more.
        discoverList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.i("LOG_TAG", "********** y displacement: $dy **************")
                if(dy < 0) return //scrolled up

                val layoutManager = recyclerView.layoutManager

                if (layoutManager is GridLayoutManager) {
                    val totalItemCount = layoutManager.itemCount
                    val visibleItemCount = layoutManager.childCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    viewModel.listScrolled(visibleItemCount, lastVisibleItemPosition, totalItemCount)
                }
            }
        })
    }

    private fun setupListeners() {
        swipeRefreshLayout.setOnRefreshListener {
            ioSafe { viewModel.refresh() }
        }
        adapterDiscovery.listener = {
            bookClickListener?.invoke(it.id)
        }
        bindToCategoryUpdates()
        listenBooksUpdate()
    }

    private fun listenBooksUpdate() {
        viewModel.booksResult.observe(viewLifecycleOwner, Observer { event ->
            dismissLoading(false)
            if (event.consumed) return@Observer
            when (event) {
                is DiscoverViewEvent.BooksLoadSuccess -> {
                    showPlaceholderView(false)
                    // A copy is submitted, so later changes to event.books do not alter the list
                    // the adapter compares against.
                    adapterDiscovery.submitList(event.books.toMutableList())
                }
                is DiscoverViewEvent.BooksLoadError -> {
                    adapterDiscovery.submitList(null)
                    showPlaceholderView(true)
                    // Only a DhadApiException message is shown; any other error puts an empty
                    // message in the dialog.
                    val errorMessage = (event.throwable as? DhadApiException)?.message ?: ""
                    showAlertDialog(R.string.alert, errorMessage, dismissable = true)
                }
                is DiscoverViewEvent.DataInvalidated -> {
                    adapterDiscovery.submitList(null)
                    showPlaceholderView(true)
                }
            }
            // Marking the event consumed stops a later observer from applying the same list or
            // dialog again.
            event.consumed = true
        })
    }

    private fun bindToCategoryUpdates() {
        // Nothing is subscribed when the stream is null. Results are handled on appSchedulers.main
        // because they change views, and the subscription is added to bag.
        categoryIdStream?.let { stream ->
            stream.observeOn(appSchedulers.main)
                .subscribeOn(appSchedulers.computation)
                .subscribe {
                    // An empty name hides the label and leaves currentCategoryReceived unchanged,
                    // but books are still fetched for it.first.
                    if (it.second.isNotEmpty()) {
                        categoryTV.visibility = View.VISIBLE
                        categoryTV.text = it.second
                        currentCategoryReceived = it.first
                    } else {
                        categoryTV.visibility = View.GONE
                    }
                    ioSafe {
                        viewModel.fetchByCategory(categoryId = it.first)
                    }
                }.addTo(bag)
        }
    }

    private fun showPlaceholderView(show: Boolean) {
        // The list and the placeholder are always shown one at a time: when one is visible the
        // other is hidden.
        noBooksPlaceholder.visibility = if (show) View.VISIBLE else View.GONE
        discoverList.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun togglePrimaryLoadingAnimation(status: Boolean) {
        val loadingAnimation = requireView().findViewById<LottieAnimationView>(R.id.loadingAnimation)
        if (status) {
            // The visibility checks make a repeated call with the same status do nothing, so the
            // animation is not restarted while it is already showing.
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

    companion object {
        private const val EXTRA_FILTER_BY_CATEGORY_ID = "EXTRA_FILTER_BY_CATEGORY_ID"
        private const val GRID_COLUMN_COUNT = 3
        private const val GRID_SPACING = 70

        @JvmStatic fun newInstance() = DiscoverFragment()
    }

}
