/*
 * Binds a list of GridBookDataModel items into grid cells, each showing a thumbnail, a title and a
 * rating, and reports taps through a callback that can be set. ListAdapter compares submitted
 * lists with DiscoverDiffCallback. onCreateViewHolder passes the shared Picasso instance and the
 * current listener to ViewHolder.create, and onBindViewHolder passes each item to bind.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_book.GridBookDataModel
import com.evveza.pnf.urdu_app.extensions.loadCenterCroppedImage
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_grid_book.view.*

class DiscoverAdapter @Inject constructor(
        private val picasso: Picasso
) : ListAdapter<GridBookDataModel, DiscoverAdapter.ViewHolder>(DiscoverDiffCallback()) {

    // This is read only when a holder is created, so holders made before it is set keep a null
    // callback and ignore taps.
    var listener: ((GridBookDataModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent, picasso, listener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(override val containerView: View, private val picasso: Picasso, private var listener: ((GridBookDataModel) -> Unit)?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: GridBookDataModel) {
            // The click handler is replaced on every bind, so a recycled cell reports the item it
            // now shows.
            containerView.setOnClickListener { listener?.invoke(item) }
            containerView.bookThumbnail.loadCenterCroppedImage(
                    picasso,
                    R.drawable.ic_audiobook_new,
                    item.thumbnailUrl
            )
            containerView.bookTitle.text = item.name
            containerView.ratingBar.rating = item.rating
        }

        companion object {
            fun create(parent: ViewGroup, picasso: Picasso, listener: ((GridBookDataModel) -> Unit)?): ViewHolder {
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_grid_book, parent, false)
                return ViewHolder(view, picasso, listener)
            }
        }

    }

}
