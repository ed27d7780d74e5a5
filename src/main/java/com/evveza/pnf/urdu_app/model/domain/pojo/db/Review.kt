/*
 * Holds one book review, filled from JSON through the Gson field names and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. The optional author goes last, after an int flag, and is encoded by
 * ReviewAuthor's own parcel methods. updateObjectLocalIds rewrites the ids that link the review to
 * its book and its author.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Review(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    var authorId: Int,
    @SerializedName("book_id")
    var bookId: Int,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("story_rate")
    val storyRating: Float,
    @SerializedName("total_rate")
    val overallRating: Float,
    @SerializedName("narrators_rate")
    val narratorRating: Float,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("user")
    var author: ReviewAuthor?
) : Parcelable {
    // Creates a review without author data
    constructor(
        id: Int,
        bookId: Int,
        comment: String?,
        storyRating: Float,
        overallRating: Float,
        narratorRating: Float,
        createdAt: Date
    ) : this(
        id,
        0,
        bookId,
        comment,
        storyRating,
        overallRating,
        narratorRating,
        createdAt,
        null
    )


    /**
     * Sets the book link and, when an author is attached, copies authorId into that author so both
     * records carry the same id; with a null author only bookId changes.
     */
    fun updateObjectLocalIds(bookId: Int) {
        this.bookId = bookId
        this.author?.id = authorId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(authorId)
        dest.writeInt(bookId)
        dest.writeString(comment)
        dest.writeFloat(storyRating)
        dest.writeFloat(overallRating)
        dest.writeFloat(narratorRating)
        // The Date is written as a Serializable, so createFromParcel has to read it back with
        // readSerializable and cast it to Date.
        dest.writeSerializable(createdAt)

        // Presence flag followed by the author, if any
        if (author != null) {
            dest.writeInt(1)
            author?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

    }

    companion object {
        const val TABLE_NAME = "reviews"

        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {

            override fun createFromParcel(parcel: Parcel): Review {
                // Arguments are read in exact write order: three ints, the nullable comment, three
                // floats and the date, then the flag, where any nonzero value means an author
                // record follows.
                return Review(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() != 0)
                        ReviewAuthor.CREATOR.createFromParcel(parcel)
                    else null
                )
            }

            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls<Review>(size)
            }

        }
    }
}
