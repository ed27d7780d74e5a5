/*
 * Tells ListAdapter how to compare library books when a new list is submitted, so that only
 * changed rows rebind.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks

import androidx.recyclerview.widget.DiffUtil

import com.evveza.pnf.urdu_app.app.adapter_delegates.library.LibraryBookDataModel

/**
 * DiffUtil for optimal and efficient rendering of the library books
 */
internal class LibraryBookDiffCallback : DiffUtil.ItemCallback<LibraryBookDataModel>() {
    /**
     * Item identity is decided by the model's own isContentsSame.
     */
    override fun areItemsTheSame(
        oldItem: LibraryBookDataModel,
        newItem: LibraryBookDataModel
    ): Boolean {
        return oldItem.isContentsSame(newItem)
    }

    override fun areContentsTheSame(
        oldItem: LibraryBookDataModel,
        newItem: LibraryBookDataModel
    ): Boolean {
        // Content sameness uses the model's equals.
        return oldItem == newItem
    }
}
