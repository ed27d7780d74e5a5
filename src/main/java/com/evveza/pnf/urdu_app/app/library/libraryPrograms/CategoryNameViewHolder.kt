/*
 * Shows a section header in the library list by writing the given name into an item view that must
 * itself be a TextView.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class CategoryNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(name: String) {
        (itemView as TextView).apply {
            text = name
        }
    }
}
