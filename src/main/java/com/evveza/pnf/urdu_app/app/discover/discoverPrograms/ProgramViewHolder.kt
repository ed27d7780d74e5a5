/*
 * Shows one program as an item_programs row. create inflates the row and builds the holder, and
 * the adapter then calls bind on every reuse to fill thumbnail, title, episode count and
 * categories and to wire the row click.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program.GridProgramDataModel
import com.evveza.pnf.urdu_app.extensions.loadCenterCroppedImage
import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_programs.view.*

class ProgramViewHolder(
    override val containerView: View,
    private val picasso: Picasso,
    private var listener: ((GridProgramDataModel) -> Unit)?
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // region Class Methods
    fun bind(item: GridProgramDataModel) = with(containerView) {
        // Set again on each bind so a recycled row reports the item it now shows; a null listener
        // leaves clicks doing nothing.
        setOnClickListener { listener?.invoke(item) }

        thumbnail.loadCenterCroppedImage(
            context,
            R.drawable.ic_audiobook_new,
            item.thumbnailUrl
        )
        title.text = item.name
        // The episode total both picks the plural form and fills in its number, so a count of 1
        // and a count of 5 can use different wording.
        details.text = context.resources.getQuantityString(
            R.plurals.program_details_episode, item.totalNumberOfEpisodes,
            item.totalNumberOfEpisodes
        )
        categories.text = item.categoryNames
    }
    
    // endregion

    // region Companion
    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
         * layout params.
         */
        fun create(parent: ViewGroup, picasso: Picasso, listener: ((GridProgramDataModel) -> Unit)? ) = ProgramViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_programs, parent, false),
            picasso,
            listener
        )
    }

    // endregion


}
