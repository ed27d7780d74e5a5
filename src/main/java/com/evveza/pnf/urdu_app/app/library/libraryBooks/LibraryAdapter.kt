/*
 * Shows library books in a RecyclerView list, and lets each row download, delete or review its
 * book. Book data comes from the submitted list. Download progress and deletion are pushed in
 * through three adapter-level properties, and each of their setters rebinds every row.
 * onBindViewHolder corrects each item's saved-locally flag from those properties, then
 * ViewHolder.bind fills the views and wires clicks to the listener.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.library.LibraryBookDataModel
import com.evveza.pnf.urdu_app.app.adapter_delegates.library.LibraryItemActionListener
import com.evveza.pnf.urdu_app.extensions.loadCenterCroppedImage
import com.evveza.pnf.urdu_app.extensions.list.toReadable
import com.evveza.pnf.urdu_app.extensions.primitive.secondsToDuration
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_library_book.view.*

class LibraryAdapter @Inject constructor(private val picasso: Picasso) :
    ListAdapter<LibraryBookDataModel, LibraryAdapter.ViewHolder>(LibraryBookDiffCallback()) {
    // Handed to each ViewHolder when it is created, so it must be set before rows are first
    // inflated; a later assignment does not reach holders that already exist.
    var itemClickListener: LibraryItemActionListener? = null

    // Id of the book being downloaded, where -1 means none. Any assignment redraws every row,
    // because each row compares its own id against this value.
    var downloadingBookId: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Percent of the running download, read together with downloadingBookId, where -1 hides
    // progress. Reaching 100 makes the matching row count as saved locally.
    var downloadingProgress: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // While this value matches a book's id, that row is bound as not saved locally, whatever the
    // list says.
    var deletedBookId: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    // Holds one row's views; the adapter supplies the Picasso instance and the listener when the
    // holder is created.
    class ViewHolder(
        override val containerView: View,
        val picasso: Picasso,
        var listener: LibraryItemActionListener? = null
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        private var popupMenu: PopupMenu? = null

        /**
         * Sets the visibility of each toggled view in every branch and replaces both click
         * listeners, so a recycled row keeps nothing from the book it showed before.
         */
        fun bind(item: LibraryBookDataModel, downloadingBookId: Int, downloadingProgress: Int) {
            containerView.rootLibraryBook.setOnClickListener {
                listener?.onItemClicked(item.id, item.chapters)
            }
            containerView.thumbnail.loadCenterCroppedImage(
                picasso,
                R.drawable.ic_audiobook_new,
                item.thumbnailUrl
            )
            containerView.downloadButton.isVisible = !item.isSavedLocally

            // For example, with downloadingBookId 7 and progress 40, row 7 shows "40%" and a bar
            // at 40. At 100 both are hidden again, and every other row hides them.
            if (downloadingBookId >= 0 && downloadingProgress >= 0 && downloadingBookId == item.id) {
                // show progressbar
                if (downloadingProgress == 100) {
                    containerView.downloadProgressText.isVisible = false
                    containerView.downloadProgressBar.isVisible = false
                } else {
                    containerView.downloadProgressText.isVisible = true
                    containerView.downloadProgressBar.isVisible = true
                }
                containerView.downloadProgressText.text = "$downloadingProgress%"
                containerView.downloadProgressBar.progress = downloadingProgress
            } else {
                containerView.downloadProgressText.isVisible = false
                containerView.downloadProgressBar.isVisible = false
            }
            containerView.title.text = item.name
            containerView.authors.text =
                item.authors.toReadable(itemView.context.getString(R.string.not_given))
            containerView.narrators.text =
                item.narrators.toReadable(itemView.context.getString(R.string.not_given))
            containerView.progress.progress = item.totalProgressInPercents
            // A fully listened book shows the check mark; otherwise the row shows its remaining
            // time as a formatted duration.
            if (item.isFullyListened) {
                containerView.remainingTime.isVisible = false
                containerView.completeCheckMark.isVisible = true
            } else {
                val duration = item.remainingListeningTimeInSeconds.secondsToDuration()
                containerView.remainingTime.text =
                    itemView.context.getString(R.string.remaining, duration)
                containerView.remainingTime.isVisible = true
                containerView.completeCheckMark.isVisible = false
            }
            containerView.moreButton.setOnClickListener {
                showPopupMenu(
                    containerView.moreButton, item.id, item.name, item.isSavedLocally
                )
            }
        }

        /**
         * Builds a new menu on each tap from the flags captured at bind time: download for books
         * not saved locally, delete for saved ones, and review as the second entry.
         */
        private fun showPopupMenu(
            button: MaterialButton,
            bookId: Int,
            bookName: String,
            isItemDownloaded: Boolean
        ) {
            val menu = PopupMenu(button.context, button)
            if (!isItemDownloaded) {
                menu.menu.add(GROUP_ID, DOWNLOAD_ITEM_ID, 0, R.string.download_book)
            } else {
                menu.menu.add(GROUP_ID, REMOVE_DOWNLOADED_ITEM_ID, 0, R.string.delete_book)
            }
            menu.menu.add(GROUP_ID, ADD_RATING_ITEM_ID, 1, R.string.review_book)
            menu.setOnMenuItemClickListener {
                when (it.itemId) {
                    DOWNLOAD_ITEM_ID -> listener?.onDownloadClicked(bookId, bookName)
                    REMOVE_DOWNLOADED_ITEM_ID -> listener?.onDeleteClicked(bookId, bookName)
                    ADD_RATING_ITEM_ID -> listener?.onAddRatingClicked(bookId)
                }
                // Reports every click as handled, including ids outside the three known ones.
                return@setOnMenuItemClickListener true
            }
            popupMenu = menu
            popupMenu?.show()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_library_book, parent, false),
            picasso,
            itemClickListener
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = getItem(position)
        // When this book's download reaches 100, a copy marked saved locally replaces the list's
        // item. That hides the download button and swaps the menu entry to delete. This check wins
        // over deletedBookId when both match.
        if (downloadingProgress == 100 && downloadingBookId == item.id) {
            item = LibraryBookDataModel(
                item.id,
                item.name,
                item.thumbnailUrl,
                item.authors,
                item.narrators,
                item.totalProgressInPercents,
                item.remainingListeningTimeInSeconds,
                true,
                item.chapters
            )
        } else if (deletedBookId == item.id) {
            item = LibraryBookDataModel(
                item.id,
                item.name,
                item.thumbnailUrl,
                item.authors,
                item.narrators,
                item.totalProgressInPercents,
                item.remainingListeningTimeInSeconds,
                false,
                item.chapters,
            )
        }
        holder.bind(item, downloadingBookId, downloadingProgress)
    }


    // The click handler matches these item ids; GROUP_ID puts all menu entries in one group.
    companion object {
        private const val GROUP_ID = 0

        private const val DOWNLOAD_ITEM_ID = 1
        private const val REMOVE_DOWNLOADED_ITEM_ID = 2
        private const val ADD_RATING_ITEM_ID = 3
    }

}
