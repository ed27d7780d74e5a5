/*
 * Lists search results in a RecyclerView through ListAdapter, which compares each submitted list
 * with SearchDiffCallback. Each row inflates search_item_view and loads the thumbnail URL with
 * Picasso, passing R.drawable.ic_audiobook. It then fills in the title, author and narrator, and
 * sends taps on the row to listener.
 */
package com.evveza.pnf.urdu_app.app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.search.SearchBookDataModel
import com.evveza.pnf.urdu_app.extensions.loadCenterCroppedImage
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer

class SearchAdapter @Inject constructor(
    private val picasso: Picasso
) : ListAdapter<SearchBookDataModel, SearchAdapter.ViewHolder>(SearchDiffCallback()) {

    /**
     * Each holder copies the listener when it is created, so holders created while this is still
     * null never report taps. Set it before the list first shows rows.
     */
    var listener: ((SearchBookDataModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, picasso, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list that was last committed by submitList.
        holder.bind(getItem(position))
    }

    class ViewHolder(
        override val containerView: View,
        private val picasso: Picasso,
        private var listener: ((SearchBookDataModel) -> Unit)?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        companion object {
            fun create(
                parent: ViewGroup,
                picasso: Picasso,
                listener: ((SearchBookDataModel) -> Unit)?
            ): ViewHolder {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_item_view, parent, false)
                return ViewHolder(v, picasso, listener)
            }
        }

        fun bind(item: SearchBookDataModel) {
            // The click listener is set again on every bind, so a recycled row reports the item it
            // shows now rather than an earlier one.
            containerView.setOnClickListener {
                listener?.invoke(item)
            }
            containerView.findViewById<AppCompatImageView>(R.id.S_image)
                .loadCenterCroppedImage(picasso, R.drawable.ic_audiobook, item.thumbnailUrl)
            containerView.findViewById<AppCompatTextView>(R.id.S_title).text = item.title
            containerView.findViewById<AppCompatTextView>(R.id.S_author).text = item.author
            containerView.findViewById<AppCompatTextView>(R.id.S_narrator).text = item.narrator
        }
    }
}
