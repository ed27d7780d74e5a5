package com.evveza.pnf.urdu_app.components.lazy_loading

import android.os.Bundle
import android.view.View
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.app.adapter_delegates.ListItem
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import javax.inject.Inject

/**
 * A paged list screen: the list is fed from the view model's pages, pull to refresh reloads them,
 * and loading shows as an animation over an empty list or as a row after a filled one.
 */
abstract class BaseLazyLoadableFragment<A : LazyLoadableAdapter, T : LazyLoadableDataModel<*>, VM : LazyLoadableViewModel<T>, E : LazyLoadableEvent> :
    BaseFragment<T, VM, E>() {

    /**
     * Set directly by the generated injector, so it stays public.
     */
    @Inject
    lateinit var adapter: A

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getLayoutManager(): RecyclerView.LayoutManager

    abstract fun getSwipeToRefreshView(): SwipeRefreshLayout

    abstract fun getLoadingView(): LottieAnimationView

    abstract fun showPlaceholderView(visible: Boolean)

    abstract fun isNewPageEvent(event: T?): Boolean

    abstract fun getPaginatedItems(event: T?): PagedList<*>?

    /**
     * Runs after loadData, so subclasses may read there what they set on the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
        viewModel.loadPages()
    }

    private fun setupRecyclerView() {
        getRecyclerView().layoutManager = getLayoutManager()
        getRecyclerView().adapter = adapter
    }

    open fun setupListeners() {
        getSwipeToRefreshView().setOnRefreshListener {
            ioSafe { viewModel.refresh() }
        }
    }

    override fun handleLoading(event: ViewEventLoading<T>) {
        // The swipe spinner already shows a refresh the user started.
        if (getSwipeToRefreshView().isRefreshing) return
        if (adapter.currentList.isNullOrEmpty()) toggleLoadingView(true)
        else adapter.isLoading = true
    }

    override fun handleSuccess(event: ViewEventSuccess<T>) {
        super.handleSuccess(event)
        val data = event.data
        if (isNewPageEvent(data)) {
            val items = getPaginatedItems(data)
            // Every page item is a ListItem, as PaginatedItemDataModel extends it.
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(items as PagedList<ListItem>?)
            showPlaceholderView(items.isNullOrEmpty())
        }
    }

    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        getSwipeToRefreshView().isRefreshing = false
        toggleLoadingView(false)
        adapter.isLoading = false
        if (showPlaceholder) showPlaceholderView(adapter.currentList.isNullOrEmpty())
    }

    private fun toggleLoadingView(visible: Boolean) {
        val loadingView = getLoadingView()
        if (visible) {
            if (loadingView.visibility != View.VISIBLE) {
                loadingView.playAnimation()
                loadingView.visibility = View.VISIBLE
            }
        } else {
            if (loadingView.visibility != View.GONE) {
                loadingView.pauseAnimation()
                loadingView.visibility = View.GONE
            }
        }
    }
}
