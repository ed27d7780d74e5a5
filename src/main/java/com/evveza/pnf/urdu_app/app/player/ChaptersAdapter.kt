/*
 * Renders either chapters or program episodes in one RecyclerView, all rows sharing the same
 * layout. It highlights the playing item and forwards taps to a ChaptersDelegate. The adapter uses
 * the chapter list whenever it is non-empty and otherwise falls back to the episode list; the view
 * holder has one onBind per kind. Setting a playing value rebinds every row.
 */
package com.evveza.pnf.urdu_app.app.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.extensions.primitive.secondsToDuration
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter

/**
 * Both lists are optional. If both are null or empty, getItemCount is 0 and no rows are shown.
 */
class ChaptersAdapter(val context: Context, private val chaptersDelegate: ChaptersDelegate, private val chaptersList: ArrayList<Chapter>? = null, private val episodesList: ArrayList<ProgramEpisode>? = null): RecyclerView.Adapter<ChaptersAdapter.ChaptersViewHolder>() {

    var playingChapterIndex = -1
        set(value) {
            field = value
            // The whole list is rebound because neither the previously highlighted row nor the new
            // one is tracked on its own.
            notifyDataSetChanged()
        }

    /**
     * Compared with Chapter.order, not with the list position; for example, 3 highlights the
     * chapter whose order is 3, and -1 highlights none.
     */
    var playingChapter = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Compared with an episode's adapter position, so 0 highlights the first row and -1 matches no
     * row.
     */
    var playingEpisode = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaptersAdapter.ChaptersViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chapter_view, parent, false)
        return ChaptersViewHolder(context, view, chaptersDelegate)
    }

    override fun onBindViewHolder(holder: ChaptersAdapter.ChaptersViewHolder, position: Int) {
        // Uses the same precedence as getItemCount, so position always falls within the list that
        // was counted.
        if (!chaptersList.isNullOrEmpty())
            holder.onBind(chaptersList[position], playingChapter)
        else if (!episodesList.isNullOrEmpty())
            holder.onBind(episodesList[position], position, playingEpisode)
    }

    override fun getItemCount(): Int {
        return when {
            chaptersList != null && chaptersList.isNotEmpty()-> chaptersList.size
            episodesList != null && episodesList.isNotEmpty()-> episodesList.size
            else -> 0
        }
    }

    class ChaptersViewHolder(val context: Context, val itemView: View, private val chaptersDelegate: ChaptersDelegate): RecyclerView.ViewHolder(itemView) {

        private val chapterTitle = itemView.findViewById<AppCompatTextView>(R.id.chapterTitle)
        private val chapterDuration = itemView.findViewById<AppCompatTextView>(R.id.chapterDuration)

        fun onBind(chapter: Chapter, playingChapter: Int) {
            chapterTitle.text = chapter.name
            chapterDuration.text = chapter.durationInSeconds.secondsToDuration()

            // Stripes alternate by position, with odd rows whiteThree and even rows white. The
            // colour is set on every bind because recycled holders keep their previous colour.
            if(adapterPosition%2 == 1)
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteThree))
            else
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            if(playingChapter == chapter.order) {
                chapterTitle.setTextColor(ContextCompat.getColor(context, R.color.watermelon))
                chapterDuration.setTextColor(ContextCompat.getColor(context, R.color.watermelon))
            }
            else {
                chapterTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                chapterDuration.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            itemView.setOnClickListener {
                // The delegate receives order minus one; for example, the chapter with order 1 is
                // reported as index 0.
                chaptersDelegate.chapterSelected(chapter.order-1)
            }
        }

        fun onBind(episode: ProgramEpisode, index: Int, playingEpisode: Int) {
            chapterTitle.text = episode.title
            // The duration is converted to Int before being formatted as seconds.
            chapterDuration.text = episode.duration.toInt().secondsToDuration()

            if(adapterPosition%2 == 1)
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteThree))
            else
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            if(playingEpisode == index) {
                chapterTitle.setTextColor(ContextCompat.getColor(context, R.color.watermelon))
                chapterDuration.setTextColor(ContextCompat.getColor(context, R.color.watermelon))
            }
            else {
                chapterTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                chapterDuration.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            itemView.setOnClickListener {
                // An episode tap reports both the row position and the episode id, whereas a
                // chapter tap reports only an index derived from its order.
                chaptersDelegate.episodeSelected(index, episode.id)
            }
        }

    }

}
