/*
 * Binds a ReviewDataModel to the item_review layout for a delegate-based list adapter. build
 * registers the layout. onBindView then fills the author name, a formatted date, the overall
 * rating and the comment.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.review

import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.BaseDelegate
import com.evveza.pnf.urdu_app.app.adapter_delegates.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ReviewDelegate @Inject constructor(): BaseDelegate<ReviewDataModel>() {
    override fun build(): AdapterDelegate<List<ListItem>> {
        // The type argument ties this delegate to ReviewDataModel items and the item_review
        // layout.
        return build<ReviewDataModel>(R.layout.item_review)
    }


    override fun onBindView(itemView: View, item: ReviewDataModel, position: Int) {
        // A new formatter is made on each bind, so none is shared between calls. It uses
        // day-month-year order in the device's default locale.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        itemView.findViewById<TextView>(R.id.authorName).text =
            item.authorName
        itemView.findViewById<TextView>(R.id.timestamp).text =
            dateFormat.format(item.createdAt)
        // Only the overall rating is shown. The narrator rating, story rating and thumbnail are
        // not bound.
        itemView.findViewById<RatingBar>(R.id.overallRatingBar).rating =
            item.overallRating
        itemView.findViewById<TextView>(R.id.comment).text =
            item.comment
    }
}
