/*
 * Lists programs in a RecyclerView. Each submitted list is diffed with ProgramsDiffCallback, and
 * each holder gets the injected Picasso and whatever listener is set when it is created, so
 * listener must be set before rows are created.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program.GridProgramDataModel
import com.squareup.picasso.Picasso

import javax.inject.Inject

class ProgramsAdapter @Inject constructor(
    private val picasso: Picasso
) : ListAdapter<GridProgramDataModel, ProgramViewHolder>(ProgramsDiffCallback()) {

    // region Class Variables
    var listener : ((GridProgramDataModel) -> Unit)? = null
    // endregion

    // region Overridden Functions
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder =
        ProgramViewHolder.create(parent, picasso, listener)

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        // getItem reads the latest submitted list, so positions follow the most recent diff.
        val item = getItem(position)
        holder.bind(item)
    }
    // endregion


}
