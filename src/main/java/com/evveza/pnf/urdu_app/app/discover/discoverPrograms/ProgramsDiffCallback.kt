package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import androidx.recyclerview.widget.DiffUtil

import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program.GridProgramDataModel

/**
 * DiffUtil for the discover programs grid: cells are the same program when their ids match, and
 * are redrawn when a shown field changed.
 */
internal class ProgramsDiffCallback : DiffUtil.ItemCallback<GridProgramDataModel>() {
    override fun areItemsTheSame(
        oldItem: GridProgramDataModel,
        newItem: GridProgramDataModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: GridProgramDataModel,
        newItem: GridProgramDataModel
    ): Boolean {
        return oldItem.isContentsSame(newItem)
    }
}
