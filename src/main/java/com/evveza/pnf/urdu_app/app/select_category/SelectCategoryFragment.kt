/*
 * Shows a paged, swipe-refreshable list of categories to pick from, built on the lazy-loading base
 * fragment that drives the recycler, refresh and loading views. The filter mode and any earlier
 * chosen category id come in as arguments from newInstance. loadData copies them into the view
 * model, and they are written to the saved state so they survive recreation. Row taps and the
 * clear menu item are published as SelectCategoryEvent values. Each CategoriesLoaded result
 * supplies the page list and decides whether the clear item is shown.
 */
package com.evveza.pnf.urdu_app.app.select_category

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.components.lazy_loading.BaseLazyLoadableFragment
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode
import kotlin.jvm.JvmStatic

class SelectCategoryFragment :
    BaseLazyLoadableFragment<SelectCategoryAdapter, SelectCategoryDataModel, SelectCategoryViewModel, SelectCategoryEvent>() {

    /**
     * Whether the clear menu item is inflated. It is set in handleSuccess and read in
     * onCreateOptionsMenu, and starts false so no item shows before the first page arrives.
     */
    private var showClearSelection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The mode is stored as its ordinal, which loadData turns back into the enum. The id key
        // is written only when an id exists, so loadData can tell it is absent.
        outState.putInt(EXTRA_CATEGORY_FILTER_MODE, viewModel.mode.ordinal)
        viewModel.previouslySelectedCategoryId?.let { selectedCategoryId ->
            outState.putInt(EXTRA_SELECTED_CATEGORY_ID, selectedCategoryId)
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        // Saved state wins over arguments. A non-null saved bundle is used even if it lacks the
        // key, in which case getInt returns 0.
        val modeIntMerged =
            savedInstanceState?.getInt(EXTRA_CATEGORY_FILTER_MODE) ?: arguments?.getInt(EXTRA_CATEGORY_FILTER_MODE)
        // With no saved state and no arguments, the mode falls back to ordinal 0, the first
        // CategoryFilterMode constant. Any stored value must be a valid index into values().
        val modeId = modeIntMerged ?: 0
        viewModel.mode = CategoryFilterMode.values()[modeId]
        adapter.categoryFilterMode = viewModel.mode

        // containsKey is checked first because getInt returns 0 for a missing key, and that 0
        // would pass for a real id. If neither bundle holds the key, the id is null.
        val selectedCategoryId = if (savedInstanceState?.containsKey(EXTRA_SELECTED_CATEGORY_ID) == true) {
            savedInstanceState.getInt(EXTRA_SELECTED_CATEGORY_ID)
        } else if (arguments?.containsKey(EXTRA_SELECTED_CATEGORY_ID) == true)
            arguments?.getInt(EXTRA_SELECTED_CATEGORY_ID) else null

        viewModel.previouslySelectedCategoryId = selectedCategoryId

        Log.i("TAG", "")
    }


    override fun getLayoutId(): Int = R.layout.fragment_select_category

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context).apply {
            // Reads viewModel.mode, so mode must be set before this runs. ALL mode lists in
            // reverse.
            reverseLayout = viewModel.mode == CategoryFilterMode.ALL
        }

    override fun getRecyclerView(): RecyclerView =
        requireView().findViewById(R.id.categoriesList)

    override fun getSwipeToRefreshView(): SwipeRefreshLayout =
        requireView().findViewById(R.id.swipeRefreshLayout)

    override fun getLoadingView(): LottieAnimationView = requireView().findViewById(R.id.loadingAnimation)

    override fun showPlaceholderView(visible: Boolean) {
    }

    override fun setupListeners() {
        super.setupListeners()
        // Each row tap becomes a CategorySelected event carrying the id and name the adapter
        // passes in.
        adapter.itemClickListener = { categoryId, categoryName ->
            publishEvent(
                SelectCategoryEvent.CategorySelected(
                    id = categoryId,
                    name = categoryName
                )
            )
        }
    }

    override fun handleSuccess(event: ViewEventSuccess<SelectCategoryDataModel>) {
        super.handleSuccess(event)
        (event.data as? SelectCategoryDataModel.CategoriesLoaded)?.let { newDataEvent ->
            showClearSelection = viewModel.mode != CategoryFilterMode.LIBRARY && newDataEvent.showClearSelectionButton
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (showClearSelection)
            inflater.inflate(R.menu.menu_select_category, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.clear -> {
                publishEvent(SelectCategoryEvent.CategoryFilterCleared)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only CategoriesLoaded counts as a new page. Any other data model, or null, yields no paged
     * list below.
     */
    override fun isNewPageEvent(event: SelectCategoryDataModel?): Boolean {
        return event is SelectCategoryDataModel.CategoriesLoaded
    }

    override fun getPaginatedItems(event: SelectCategoryDataModel?): PagedList<*>? {
        return (event as? SelectCategoryDataModel.CategoriesLoaded)?.categories
    }

    companion object {
        private const val EXTRA_CATEGORY_FILTER_MODE = "EXTRA_CATEGORY_FILTER_MODE"
        private const val EXTRA_SELECTED_CATEGORY_ID = "EXTRA_SELECTED_CATEGORY_ID"

        @JvmStatic
        fun newInstance(filterMode: CategoryFilterMode, previouslySelectedCategoryId: Int?): SelectCategoryFragment {
            return SelectCategoryFragment().apply {
                arguments = Bundle().also { args ->
                    args.putInt(EXTRA_CATEGORY_FILTER_MODE, filterMode.ordinal)
                    // A null previouslySelectedCategoryId leaves the key out, and loadData reads
                    // that back as no selection.
                    previouslySelectedCategoryId?.let { args.putInt(EXTRA_SELECTED_CATEGORY_ID, it) }
                }
            }
        }
    }
}
