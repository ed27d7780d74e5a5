/*
 * Binds one episode row in a RecyclerView from either a ProgramEpisode or an EpisodeDataModel,
 * filling title, details, thumbnail and divider and forwarding clicks to an optional listener. The
 * two bind overloads differ only in where they read the episode and which listener overloads they
 * call: the ProgramEpisode form passes just the episode id, while the EpisodeDataModel form also
 * passes its program. A tap on the row opens the episode, and a tap on the thumbnail requests
 * playback.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.EpisodeDataModel
import com.evveza.pnf.urdu_app.extensions.loadCenterCroppedImage
import com.google.android.material.card.MaterialCardView

/**
 * The listener is nullable, so when it is null both click handlers do nothing.
 */
open class LibraryEpisodeViewHolder(
    itemView: View,
    private val listener: OnEpisodeClicked?
) : RecyclerView.ViewHolder(itemView) {
    fun bind(episode: ProgramEpisode, isLastItem: Boolean) {
        itemView.run {
            findViewById<TextView>(R.id.title).text = episode.title
            findViewById<TextView>(R.id.details).text = episode.details
            // Load the cover with Glide, falling back to the placeholder when there is no URL
            findViewById<ImageView>(R.id.thumbnail)
                .loadCenterCroppedImage(context, R.drawable.episode_thumbnail_placeholder, episode.coverPictureUrl)
            // The divider is hidden on the final row so no separator line trails the list.
            findViewById<View>(R.id.rowDivider).visibility =
                if (isLastItem) View.GONE else View.VISIBLE

            // Click listener on the item view
            setOnClickListener {
                listener?.onEpisodeClicked(episode.id)
            }

            // Click listener for thumbnail/play button
            findViewById<MaterialCardView>(R.id.thumbnailWrapper).setOnClickListener {
                // Episodes with no audio URL ignore thumbnail taps, so onPlayEpisodeClicked is
                // never called for them.
                if (episode.audioUrl != null) {
                    listener?.onPlayEpisodeClicked(episode.id)
                }
            }
        }
    }

    fun bind(episodeModel: EpisodeDataModel, isLastItem: Boolean) {
        itemView.run {
            findViewById<TextView>(R.id.title).text = episodeModel.episode.title
            findViewById<TextView>(R.id.details).text = episodeModel.episode.details
            // Load the cover with Glide, falling back to the placeholder when there is no URL
            findViewById<ImageView>(R.id.thumbnail)
                .loadCenterCroppedImage(context, R.drawable.episode_thumbnail_placeholder, episodeModel.episode.coverPictureUrl)
            findViewById<View>(R.id.rowDivider).visibility =
                if (isLastItem) View.GONE else View.VISIBLE

            // Click listener on the item view
            setOnClickListener {
                // The program is passed along with the episode id so the listener knows which
                // program the episode belongs to.
                listener?.onEpisodeClicked(episodeModel.program,episodeModel.episode.id)
            }

            // Click listener for thumbnail/play button
            findViewById<MaterialCardView>(R.id.thumbnailWrapper).setOnClickListener {
                if (episodeModel.episode.audioUrl != null) {
                    listener?.onPlayEpisodeClicked(episodeModel.program,episodeModel.episode.id)
                }
            }
        }
    }

    /**
     * The id-only methods serve the ProgramEpisode bind and the program-taking methods serve the
     * EpisodeDataModel bind, so an implementer must supply all four.
     */
    interface OnEpisodeClicked {
        fun onEpisodeClicked(id: Int)

        fun onPlayEpisodeClicked(id: Int)
        fun onEpisodeClicked(program: ProgramDetailsDataModel, episodeId: Int)
        fun onPlayEpisodeClicked(program: ProgramDetailsDataModel, episodeId: Int)
    }
}
