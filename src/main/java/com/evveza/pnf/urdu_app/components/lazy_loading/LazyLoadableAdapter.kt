package com.evveza.pnf.urdu_app.components.lazy_loading

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.app.adapter_delegates.ListItem
import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDataModel
import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/**
 * Paged list adapter whose rows are drawn by the delegates that subclasses add to
 * delegatesManager. While isLoading is set, one loading row follows the last item.
 */
abstract class LazyLoadableAdapter(loadingDelegateBuilder: LoadingDelegate) :
    PagedListAdapter<ListItem, RecyclerView.ViewHolder>(ListItem.DIFF_CALLBACK) {

    protected val delegatesManager = AdapterDelegatesManager<List<ListItem>>()

    /**
     * The loading row is not part of the paged list, so it is bound from this one-item list.
     */
    private val loadingItems: List<ListItem> = listOf(LoadingDataModel)

    var isLoading: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // The row sits right after the paged items.
            val position = super.getItemCount()
            if (value) notifyItemInserted(position) else notifyItemRemoved(position)
        }

    init {
        delegatesManager.addDelegate(loadingDelegateBuilder.build())
    }

    private fun isLoadingRow(position: Int) = isLoading && position == super.getItemCount()

    override fun getItemCount(): Int = super.getItemCount() + if (isLoading) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (isLoadingRow(position)) delegatesManager.getItemViewType(loadingItems, 0)
        else delegatesManager.getItemViewType(currentList!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isLoadingRow(position)) {
            delegatesManager.onBindViewHolder(loadingItems, 0, holder)
        } else {
            // getItem also tells the paged list which position is shown, so it loads the pages
            // around it.
            getItem(position)
            delegatesManager.onBindViewHolder(currentList!!, position, holder)
        }
    }
}
