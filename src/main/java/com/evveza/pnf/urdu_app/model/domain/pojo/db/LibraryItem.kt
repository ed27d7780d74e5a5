/*
 * Holds one user's library entry for a book: an optional expiry date, where playback stopped (a
 * chapter and a second within it) and an optional Book. It converts to JSON with Gson and to an
 * Android Parcel. Progress is the second within the stop chapter plus the durations of all
 * chapters ordered before it, and remaining time and percentage both build on that sum. CREATOR
 * must read fields in exactly the order writeToParcel writes them, including the int flag ahead of
 * the optional book.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LibraryItem(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("book_id") val bookId: Int,
    @SerializedName("expires") var expiresAt: Date? = null,
    @SerializedName("stop_at") val stoppedAtChapterAtSecond: Int,
    @SerializedName("stop_at_chapter") val stoppedAtChapter: Int,
    @SerializedName("book") var book: Book?
) : Parcelable {

    /**
     * Builds an item with book left null; because book is a var, it can be assigned later.
     */
    constructor(
        id: Int,
        userId: Int,
        bookId: Int,
        expiresAt: Date? = null,
        stoppedAtChapterAtSecond: Int,
        stoppedAtChapter: Int
    ) : this(id, userId, bookId, expiresAt, stoppedAtChapterAtSecond, stoppedAtChapter, null)

    companion object {
        const val TABLE_NAME = "library_items"

        @JvmField
        val CREATOR: Parcelable.Creator<LibraryItem?> = object : Parcelable.Creator<LibraryItem?> {
            // A nonzero flag means writeToParcel wrote a Book next, while zero means nothing
            // follows.
            override fun createFromParcel(`in`: Parcel) = LibraryItem(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readSerializable() as Date?,
                `in`.readInt(),
                `in`.readInt(),
                if (`in`.readInt() != 0) `in`.readParcelable<Book>(Book::class.java.classLoader) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<LibraryItem?>(size)
        }

        fun deserialise(json: String): LibraryItem {
            val gson = Gson()
            return gson.fromJson(json, LibraryItem::class.java)
        }
    }

    // Position within the chapter plus the durations of all earlier chapters; 0 without chapters.
    private val stoppedListeningAtSecond: Int
        get() {
            val sortedChapters = book?.sortedChapters ?: return 0
            var stopListeningAt = stoppedAtChapterAtSecond
            sortedChapters.forEach {
                // Example: stopping in chapter 3 at second 40, with chapters of order 1 and 2
                // lasting 300 and 200 seconds, gives 40 + 300 + 200 = 540.
                if (it.order < stoppedAtChapter) {
                    stopListeningAt += it.durationInSeconds
                }
            }
            return stopListeningAt
        }

    fun getRemainingListeningTime(): Int {
        // book!! throws NullPointerException when book is null.
        return book!!.duration - this.stoppedListeningAtSecond
    }

    fun getListenedProgressPercentage(): Int {
        // Integer division truncates, so 540 of 1000 seconds gives 54; a zero duration is caught
        // below and yields 0.
        return try {
            (this.stoppedListeningAtSecond * 100) / book!!.duration
        } catch (exception: ArithmeticException) {
            0
        }
    }

    fun serialise(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(bookId)
        parcel.writeSerializable(expiresAt)
        parcel.writeInt(stoppedAtChapterAtSecond)
        parcel.writeInt(stoppedAtChapter)
        parcel.apply {
            if (book != null) writeInt(1)
            else writeInt(0)
            book?.let { writeParcelable(it, 0) }
        }
    }
}
