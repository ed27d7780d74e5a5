/*
 * Shows a search box, a list of matching books and a placeholder, all driven by SearchViewModel.
 * The keyboard's action key calls fetchByText inside ioSafe, and pull-to-refresh calls refresh.
 * Results come back through viewModel.searchResult and become list updates, placeholder changes or
 * an alert. Tapping a row publishes SearchEvent.OnBookClicked, which the hosting activity handles.
 */
package com.evveza.pnf.urdu_app.app.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.model.components.exceptions.DhadApiException

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_search_new.*

class SearchFragment : BaseFragment<SearchViewEvent, SearchViewModel, SearchEvent>() {

    companion object {
        @JvmStatic
        fun newInstance() = SearchFragment()
    }
    @Inject
    lateinit var searchAdapter: SearchAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
    }

    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        // Loading ends by stopping the swipe-refresh spinner as well as the loading animation.
        srSearch.isRefreshing = false
        togglePrimaryLoadingAnimation(false)
    }

    override fun handleLoading(event: ViewEventLoading<SearchViewEvent>) {
        showPlaceholderView(show = false)
        togglePrimaryLoadingAnimation(true)
    }

    private fun setupRecyclerView() {
        rvSearch.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchAdapter
        }
    }

    private fun setupListeners() {
        // This runs in onViewCreated, before the list has rows, so every holder the adapter
        // creates gets this listener.
        searchAdapter.listener = {
            publishEvent(
                event = SearchEvent.OnBookClicked(it.id)
            )
        }
        srSearch.setOnRefreshListener {
            ioSafe {
                viewModel.refresh()
            }
        }
        bindToSearchAction()
        listenSearchResults()
    }

    private fun listenSearchResults() {
        viewModel.searchResult.observe(viewLifecycleOwner) { event ->
            dismissLoading()
            // dismissLoading runs first because it makes rvSearch visible again; each branch below
            // then applies its own placeholder choice last.
            when (event) {
                is SearchViewEvent.ResultsLoadSuccess -> {
                    showPlaceholderView(show = false)
                    // toMutableList passes a new list instance, because ListAdapter ignores a
                    // resubmission of the same instance.
                    searchAdapter.submitList(event.books.toMutableList())
                }
                is SearchViewEvent.ResultsLoadError -> {
                    searchAdapter.submitList(null)
                    showPlaceholderView(show = true)
                    // Only a DhadApiException's message is shown; any other error shows the alert
                    // with an empty message.
                    val message = (event.throwable as? DhadApiException)?.message ?: ""
                    showAlertDialog(
                        title = R.string.alert,
                        message = message,
                        dismissable = true
                    )
                }
                is SearchViewEvent.DataInvalidated -> {
                    searchAdapter.submitList(null)
                    showPlaceholderView(show = true)
                }
                else -> {}
            }
            // The observed value may be null, so the handled flag is set only when an event
            // exists.
            event?.consumed = true
        }
    }

    private fun bindToSearchAction() {
        etSearch.setOnEditorActionListener { view, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) ioSafe {
                viewModel.fetchByText(view.text.toString())
            }
            false
        }
    }

    private fun showPlaceholderView(show: Boolean) {
        // The placeholder and the list are always shown the other way round from each other.
        searchPlaceholderView.visibility = if (show) View.VISIBLE else View.GONE
        rvSearch.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun togglePrimaryLoadingAnimation(status: Boolean) {
        if (status) {
            // The visibility checks make repeated calls do nothing, so the animation is not
            // restarted. When loading ends, the list is shown again whatever the placeholder state
            // was.
            if (loadingAnimationSearch.visibility != View.VISIBLE) {
                loadingAnimationSearch?.playAnimation()
                loadingAnimationSearch.visibility = View.VISIBLE
                rvSearch.visibility = View.GONE
            }
        } else {
            if (loadingAnimationSearch.visibility != View.GONE) {
                loadingAnimationSearch?.pauseAnimation()
                loadingAnimationSearch.visibility = View.GONE
                rvSearch.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_search_new
}
