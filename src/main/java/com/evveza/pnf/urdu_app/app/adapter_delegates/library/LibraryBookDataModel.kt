/*
 * Turns a LibraryItem and its optional book into one list row model. When the book is null, each
 * field falls back to a default: id -101, "Unknown title", an empty cover string, empty author and
 * narrator lists, not downloaded, and no chapters. Equality and hashCode rest on id alone, while
 * isContentsSame compares the displayed fields.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.library

import com.evveza.pnf.urdu_app.components.lazy_loading.PaginatedItemDataModel
import com.evveza.pnf.urdu_app.extensions.list.isIdentical
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem

data class LibraryBookDataModel(
    val id: Int,
    val name: String,
    val thumbnailUrl: String?,
    val authors: List<String>,
    val narrators: List<String>,
    val totalProgressInPercents: Int,
    val remainingListeningTimeInSeconds: Int,
    val isDownloaded: Boolean,
    val chapters: List<Chapter>
) : PaginatedItemDataModel {
    val isSavedLocally = isDownloaded
    /**
     * Only exactly 100 counts as fully listened; for example, 99 stays false.
     */
    val isFullyListened = totalProgressInPercents == 100
    constructor(libraryItem: LibraryItem) : this(
        id = libraryItem.book?.id ?: -101,
        name = libraryItem.book?.title ?: "Unknown title",
        thumbnailUrl = libraryItem.book?.getCoverPhoto() ?: "",
        authors = libraryItem.book?.authors?.map { it.fullName } ?: emptyList(),
        narrators = libraryItem.book?.narrators?.map { it.fullName } ?: emptyList(),
        totalProgressInPercents = libraryItem.getListenedProgressPercentage(),
        remainingListeningTimeInSeconds = libraryItem.getRemainingListeningTime(),
        isDownloaded = libraryItem.book?.isDownloaded ?: false,
        chapters = libraryItem.book?.sortedChapters ?: emptyList()
    )


    /**
     * Replaces the data-class equals: models with the same id are equal even when other fields
     * differ, which matches hashCode returning id.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? LibraryBookDataModel)?.id == this.id
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Chapters are not compared, so models that differ only in chapters count as having the same
     * contents.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return (other as? LibraryBookDataModel)?.let {
            id == it.id && name == it.name
                    && thumbnailUrl == it.thumbnailUrl
                    && totalProgressInPercents == it.totalProgressInPercents
                    && remainingListeningTimeInSeconds == it.remainingListeningTimeInSeconds
                    && isDownloaded == it.isDownloaded
                    && authors.isIdentical(it.authors)
                    && narrators.isIdentical(it.narrators)
        } ?: false
    }
}
