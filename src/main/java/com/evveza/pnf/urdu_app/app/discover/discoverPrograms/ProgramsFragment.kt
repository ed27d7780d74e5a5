/*
 * Shows programs in a two-column, pull-to-refresh grid, driven by the view model's LiveData of
 * ProgramsViewEvent. onViewCreated wires the list, the refresh gesture, the category stream and
 * the results observer. Results then flow back through listenProgramsUpdate, which swaps the list,
 * the placeholder and the loading animation. The last named category id is kept in
 * currentCategoryReceived, written on state save and refetched in loadData when a saved bundle is
 * given. categoryIdStream must be assigned before the view is created, because it is subscribed
 * only then.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.components.NoItemsPlaceholder
import com.evveza.pnf.urdu_app.model.components.exceptions.DhadApiException
import com.evveza.pnf.urdu_app.utils.GridItemDecoration
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ProgramsFragment : BaseFragment<ProgramsViewEvent, ProgramsViewModel, ProgramsEvent>() {

  companion object {

    private const val EXTRA_FILTER_BY_CATEGORY_ID = "EXTRA_FILTER_BY_CATEGORY_ID"

    private const val GRID_COLUMN_COUNT = 2

    private const val GRID_SPACING = 40

    @JvmStatic
    fun newInstance(): ProgramsFragment {
      return ProgramsFragment()
    }
  }

  /**
   * Stays -1 until a category with a non-empty name arrives, and this is the value
   * onSaveInstanceState writes.
   */
  private var currentCategoryReceived: Int = -1

  @Inject
  lateinit var adapterPrograms: ProgramsAdapter

  /**
   * Pairs of category id and display name, subscribed once in bindToCategoryUpdates; assigning it
   * after the view exists has no effect on this view.
   */
  var categoryIdStream: Observable<Pair<Int, String>>? = null

  var currentProgramStream: Observable<ProgramDetailsDataModel>? = null

  /**
   * Gets the clicked program's id, and is read at click time, so it can be set or replaced after
   * setup.
   */
  var programsClickListener: ((Int) -> Unit)? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
    setupListeners()

    // Skips the first load when the adapter still holds items from an earlier view, so coming back
    // to the screen does not refetch.
    if (adapterPrograms.itemCount == 0) {
      ioSafe { viewModel.loadPrograms() }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Only the category id is saved, not the list; the list is refetched by category in loadData.
    outState.putInt(EXTRA_FILTER_BY_CATEGORY_ID, currentCategoryReceived)
  }

  override fun dismissLoading(showPlaceholder: Boolean) {
    super.dismissLoading(showPlaceholder)
    // The swipe spinner is cleared on every dismissal, whether or not the load began with a pull
    // gesture.
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPrograms)
        .isRefreshing = false
    togglePrimaryLoadingAnimation(false)
  }

  override fun loadData(savedInstanceState: Bundle?) {
    super.loadData(savedInstanceState)

    if (savedInstanceState != null) {
      // getInt gives 0 when the key is absent.
      val filteredCategoryId = savedInstanceState.getInt(EXTRA_FILTER_BY_CATEGORY_ID)
      ioSafe { viewModel.fetchByCategory(filteredCategoryId) }
    }
  }

  override fun handleLoading(event: ViewEventLoading<ProgramsViewEvent>) {
    // The placeholder is hidden first so the animation is not drawn over the empty-state view.
    showPlaceholderView(false)
    togglePrimaryLoadingAnimation(true)
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_programs
  }

  private fun setupRecyclerView() {
    requireView().findViewById<RecyclerView>(R.id.programsList)
        .also {
          it.layoutManager = GridLayoutManager(it.context, GRID_COLUMN_COUNT)
          it.adapter = adapterPrograms
          it.addItemDecoration(
              GridItemDecoration(
                  GRID_SPACING,
                  GRID_COLUMN_COUNT
              )
          )
          it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              super.onScrolled(recyclerView, dx, dy)
              // Upward scrolls never report position; for example, with 20 items, 6 children
              // attached and last visible position 19, a downward scroll passes (6, 19, 20) and
              // the view model decides whether to load more.
              if (dy < 0) return

              (recyclerView.layoutManager as? GridLayoutManager)?.let {
                val itemCount = it.itemCount
                val visibleItems = it.childCount
                val visiblePosition = it.findLastVisibleItemPosition()
                viewModel.listScrolled(visibleItems, visiblePosition, itemCount)
              }
            }
          })
        }
  }

  private fun setupListeners() {
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPrograms)
        .also {
          it.setOnRefreshListener {
            ioSafe { viewModel.refresh() }
          }
        }

    adapterPrograms.listener = {
      programsClickListener?.invoke(it.id)
    }

    bindToCategoryUpdates()
    listenProgramsUpdate()
  }

  private fun bindToCategoryUpdates() {
    categoryIdStream?.observeOn(appSchedulers.main)
        ?.subscribeOn(appSchedulers.computation)
        ?.subscribe { category ->
          if (category.second.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.categoryProgramsTV)
                .apply { visibility = View.VISIBLE }
            requireView().findViewById<TextView>(R.id.categoryProgramsTV)
                .apply { text = category.second }
            currentCategoryReceived = category.first
          } else {
            requireView().findViewById<TextView>(R.id.categoryProgramsTV)
                .apply { visibility = View.GONE }
          }
          ioSafe { viewModel.fetchByCategory(category.first) }
        }
        ?.addTo(bag)
  }

  private fun listenProgramsUpdate() {
    // dismissLoading runs before the consumed check, so even a redelivered, already handled event
    // clears the spinners.
    viewModel.programsResult.observe(viewLifecycleOwner, Observer { state ->
      dismissLoading()

      // LiveData hands its last value to a new observer; the flag keeps a recreated view from
      // showing an old error dialog again or resubmitting a stale list.
      if (state.consumed) return@Observer

      when (state) {
        is ProgramsViewEvent.ProgramsLoadSuccess -> {
          showPlaceholderView(show = false)
          adapterPrograms.submitList(state.programs.toMutableList())
        }
        is ProgramsViewEvent.ProgramsLoadError -> {
          adapterPrograms.submitList(null)
          showPlaceholderView(show = true)
          // Only DhadApiException messages are shown, and any other throwable gives an empty
          // message in the alert.
          val errorMsg = (state.throwable as? DhadApiException)?.message ?: ""
          showAlertDialog(R.string.alert, errorMsg, dismissable = true)
        }
        is ProgramsViewEvent.DataInvalidated -> {
          adapterPrograms.submitList(null)
          showPlaceholderView(show = true)
        }
      }
      state.consumed = true
    })
  }

  /**
   * The placeholder and the list are always given opposite visibility.
   */
  private fun showPlaceholderView(show: Boolean) {
    requireView().findViewById<NoItemsPlaceholder>(R.id.noProgramsPlaceholder)
        .visibility = if (show) View.VISIBLE else View.GONE
    requireView().findViewById<RecyclerView>(R.id.programsList)
        .visibility = if (show) View.GONE else View.VISIBLE
  }

  private fun togglePrimaryLoadingAnimation(status: Boolean) {
    requireView().findViewById<LottieAnimationView>(R.id.animationView)
        .also {
          // The visibility checks make repeated calls do nothing, so a running animation is not
          // restarted and a hidden one is not paused again.
          if (status && it.visibility != View.VISIBLE) {
            it.playAnimation()
            it.visibility = View.VISIBLE
          } else if (!status && it.visibility != View.GONE) {
            it.pauseAnimation()
            it.visibility = View.GONE
          }
        }
  }
}
