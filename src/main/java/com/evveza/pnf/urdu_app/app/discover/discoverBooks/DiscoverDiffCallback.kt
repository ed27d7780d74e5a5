package com.evveza.pnf.urdu_app.app.discover.discoverBooks

import androidx.recyclerview.widget.DiffUtil

import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_book.GridBookDataModel

/**
 * DiffUtil for the discover books grid: cells are the same book when their ids match, and are
 * redrawn when a shown field changed.
 */
internal class DiscoverDiffCallback : DiffUtil.ItemCallback<GridBookDataModel>() {
    override fun areItemsTheSame(
        oldItem: GridBookDataModel,
        newItem: GridBookDataModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: GridBookDataModel,
        newItem: GridBookDataModel
    ): Boolean {
        return oldItem.isContentsSame(newItem)
    }
}
