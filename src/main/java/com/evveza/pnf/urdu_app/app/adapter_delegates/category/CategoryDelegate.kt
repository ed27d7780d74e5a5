/*
 * Shows categories in the item_category layout and colours each row according to the current
 * filter mode. The host sets listener and categoryFilterMode on the delegate. onCreateView
 * attaches the click handler once for each view holder, and onBindView applies the name and
 * colours each time an item is bound.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.category

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.BaseDelegate
import com.evveza.pnf.urdu_app.app.adapter_delegates.ListItem
import com.evveza.pnf.urdu_app.extensions.primitive.isEven
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import javax.inject.Inject

class CategoryDelegate @Inject constructor() : BaseDelegate<CategoryDataModel>() {

    /**
     * Read only when a view holder is created, so it must be set before rows are inflated; holders
     * created earlier never get a click handler.
     */
    var listener: ((CategoryDataModel) -> Unit)? = null
    var categoryFilterMode: CategoryFilterMode? = null

    override fun build(): AdapterDelegate<List<ListItem>> {
        return build<CategoryDataModel>(R.layout.item_category)
    }

    override fun onCreateView(viewHolder: AdapterDelegateViewHolder<CategoryDataModel>) {
        // The click reads viewHolder.item at tap time, so a recycled holder reports the item it
        // currently shows.
        listener?.let { clickListener ->
            viewHolder.itemView.setOnClickListener { clickListener(viewHolder.item) }
        }
    }

    override fun onBindView(itemView: View, item: CategoryDataModel, position: Int) {
        itemView.findViewById<TextView>(R.id.name).text = item.name
        // With no mode set, only the name is updated, and a recycled row keeps the background and
        // text colour it had before.
        categoryFilterMode?.run {
            @ColorRes val fog = R.color.fog
            when (this) {
                CategoryFilterMode.ALL -> {
                    // Alternate row backgrounds: even rows use fog, odd rows white
                    val backgroundRes =
                        if (position.isEven()) fog else android.R.color.white
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            backgroundRes
                        )
                    )
                    // Selected text is watermelon and all other text is text_color. For example, a
                    // selected item at position 3 gets a white row with watermelon text.
                    val foreGroundRes =
                        if (item.isSelected) R.color.watermelon else R.color.text_color
                    itemView.findViewById<TextView>(R.id.name).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            foreGroundRes
                        )
                    )
                }
                // In LIBRARY mode, selection is shown by a fog background alone, and the text
                // colour is left as it was.
                CategoryFilterMode.LIBRARY -> {
                    val backgroundRes =
                        if (item.isSelected) fog else android.R.color.white
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            backgroundRes
                        )
                    )
                }
            }
        }
    }
}
