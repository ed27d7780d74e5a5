package com.evveza.pnf.urdu_app.app.search

import androidx.recyclerview.widget.DiffUtil

import com.evveza.pnf.urdu_app.app.adapter_delegates.search.SearchBookDataModel

/**
 * DiffUtil for the search results: rows are the same book when their ids match, and are redrawn
 * when a shown field changed.
 */
internal class SearchDiffCallback : DiffUtil.ItemCallback<SearchBookDataModel>() {
    override fun areItemsTheSame(
        oldItem: SearchBookDataModel,
        newItem: SearchBookDataModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SearchBookDataModel,
        newItem: SearchBookDataModel
    ): Boolean {
        return oldItem.isContentsSame(newItem)
    }
}
