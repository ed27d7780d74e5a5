/*
 * Feeds one RecyclerView with the library screen: a programs header, one cell per program, an
 * episodes header and episode rows when any exist, and a trailing loading row while isLoading is
 * set. Each position is mapped to a section by arithmetic on the data model's counts, shared by
 * getItemCount, getItemViewType and onBindViewHolder, so the three must agree. Setting dataModel,
 * isLoading or isUserSubscribed redraws the whole list.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program.GridProgramDataModel
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramViewHolder
import com.evveza.pnf.urdu_app.app.program.details.LibraryEpisodeViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso

import javax.inject.Inject

class ProgramsLibAdapter @Inject constructor() :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EPISODE = 0
        const val VIEW_TYPE_PROGRAM = 1
        private const val VIEW_TYPE_PROGRAMS_HEADER = 2
        private const val VIEW_TYPE_EPISODES_HEADER = 3
        const val VIEW_TYPE_LOADING = 4
    }

    /**
     * Null counts as zero programs and zero episodes, leaving the programs header and any loading
     * row.
     */
    var dataModel: LibraryProgramsDataModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Both listeners are read only in onCreateViewHolder, so holders created before a change keep
     * the listener they were given.
     */
    var programListener: ((GridProgramDataModel) -> Unit)? = null

    var episodeListener: LibraryEpisodeViewHolder.OnEpisodeClicked? =
            null

    var isLoading = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only passed to episode rows at bind time, where it enables the thumbnail card.
     */
    var isUserSubscribed = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_EPISODE -> {
                val view = inflater.inflate(R.layout.item_library_episode, parent, false)
                EpisodeProgramViewHolder(view, episodeListener)
            }
            VIEW_TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.item_program_loading, parent, false)
                LoadingViewHolder(view)
            }
            VIEW_TYPE_PROGRAM -> {
                val view = inflater.inflate(R.layout.item_programs, parent, false)
                ProgramViewHolder(view, Picasso.get(), programListener)
            }
            // Both headers share one layout and differ only in the string set while binding; side
            // padding is set to the program cell padding, top and bottom kept as inflated.
            VIEW_TYPE_PROGRAMS_HEADER, VIEW_TYPE_EPISODES_HEADER -> {
                val view = inflater.inflate(R.layout.item_programs_header, parent, false)
                CategoryNameViewHolder(view).apply {
                    itemView.resources
                            .getDimensionPixelSize(R.dimen.program_cell_horizontal_padding)
                            .let { padding ->
                                itemView.setPadding(
                                        padding,
                                        itemView.paddingTop,
                                        padding,
                                        itemView.paddingBottom
                                )
                            }
                }
            }
            else -> {
                // Any other view type falls back to a loading row.
                val view = inflater.inflate(R.layout.item_program_loading, parent, false)
                LoadingViewHolder(view)
            }
        }
    }

    /**
     * Checks run in order, so the loading row wins at the last position. With 2 programs and 3
     * episodes: 0 programs header, 1–2 programs, 3 episodes header, 4–6 episodes, 7 loading if
     * isLoading.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isLoading && (position == itemCount - 1) -> VIEW_TYPE_LOADING
            position == 0 -> VIEW_TYPE_PROGRAMS_HEADER
            // With zero programs this never matches, since position 0 was taken above.
            position <= (dataModel?.totalProgramsCount ?: 0) -> VIEW_TYPE_PROGRAM
            // Reached only when episodes exist, as otherwise no rows follow the programs except
            // the loading row.
            position == (dataModel?.totalProgramsCount ?: 0) + 1 ->
                VIEW_TYPE_EPISODES_HEADER
            else -> VIEW_TYPE_EPISODE
        }
    }

    override fun getItemCount(): Int {
        // The programs header is always shown, the episodes header only when there are episodes
        val totalProgramsCount =
                (dataModel?.totalProgramsCount ?: 0) + 1
        // The episodes header adds one row only if there is at least one episode; 3 episodes give
        // 4 rows, 0 give 0.
        val totalEpisodesCount =
                (dataModel?.totalEpisodesCount ?: 0) +
                        ((dataModel?.totalEpisodesCount ?: 0) > 0).let {
                            return@let if (it) 1 else 0
                        }
        return totalProgramsCount +
                totalEpisodesCount +
                (if (isLoading) 1 else 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProgramViewHolder -> {
                // Position 1 is the first program, because position 0 is the header.
                val program = dataModel!!.programs[position - 1]
                holder.bind(GridProgramDataModel(program))
            }
            is EpisodeProgramViewHolder -> {
                // While loading, the last episode is not the last item, because the loading row
                // follows it.
                val isLastItem = position == itemCount - 1
                // Subtracting the programs, their header and the episodes header gives the episode
                // index; with 2 programs, position 4 maps to episode 0.
                with(dataModel!!) {
                    holder.bindData(
                            episodes[position - totalProgramsCount - 2],
                            isLastItem,
                            isUserSubscribed
                    )
                }
            }
            is CategoryNameViewHolder -> {
                if (getItemViewType(position) == VIEW_TYPE_PROGRAMS_HEADER) {
                    holder.bind(holder.itemView.context.getString(R.string.programs_followed_header))
                } else {
                    holder.bind(holder.itemView.context.getString(R.string.episodes_followed_header))
                }
            }
        }
    }

    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class EpisodeProgramViewHolder(
            itemView: View,
            listener: LibraryEpisodeViewHolder.OnEpisodeClicked?
    ) : LibraryEpisodeViewHolder(itemView, listener) {

        /**
         * Runs once per created holder, so rebinding does not reapply the padding.
         */
        init {
            itemView.resources
                    .getDimensionPixelSize(R.dimen.program_cell_horizontal_padding)
                    .let { padding ->
                        itemView.setPadding(
                                padding,
                                itemView.paddingTop,
                                padding,
                                itemView.paddingBottom
                        )
                    }
        }

        fun bindData(
                episodeModel: EpisodeDataModel,
                isLastItem: Boolean,
                isUserSubscribed: Boolean
        ) {
            // The base binding runs first, so the visibility and texts set below override anything
            // it set on those views.
            super.bind(episodeModel, isLastItem)
            itemView.findViewById<TextView>(R.id.programTitle).apply {
                isVisible = true
            }
            itemView.findViewById<MaterialButton>(R.id.addToLibrary).apply {
                isVisible = false
            }

            // Program title shows the episode's host names
            itemView.findViewById<TextView>(R.id.programTitle).apply {
                text = episodeModel.episode.hosts.map { it.fullName }.joinToString(separator = ", ")
            }

            itemView.findViewById<TextView>(R.id.listeningTimeLeft).apply {
                // The Int duration is divided by 60 with integer division, so 150 becomes 2 and 59
                // becomes 0.
                text = itemView.context.getString(
                        R.string.episode_duration_minutes,
                        episodeModel.episode.duration.toInt() / 60
                )
            }
            itemView.findViewById<MaterialCardView>(R.id.thumbnailWrapper).apply {
                // Refreshed on every change of isUserSubscribed, because its setter redraws the
                // list.
                isEnabled = isUserSubscribed
            }
        }
    }
}
