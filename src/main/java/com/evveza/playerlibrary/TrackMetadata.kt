package com.evveza.playerlibrary

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One playable track. Parcelable, since PlayerService receives the track list in its intent.
 */
@Parcelize
data class TrackMetadata(
    val id: Int,
    /**
     * Becomes the media id of the track, and is parsed back with toInt.
     */
    val order: Int,
    val url: String?,
    val imageUrl: String,
    val durationInSeconds: Int?,
    val trackTitle: String,
    val bookTitle: String,
    val authorName: String,
    val supportsStopAt: Boolean,
    val isDownloadable: Boolean,
    val isProgram: Boolean
) : Parcelable {
    /**
     * The player's media title, shown as the chapter or episode title.
     */
    val title: String
        get() = trackTitle

    val author: String
        get() = authorName
}
