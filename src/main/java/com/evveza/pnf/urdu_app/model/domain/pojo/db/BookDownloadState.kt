/*
 * Room row that records whether the book with a given bookId is downloaded, one row per book. It
 * is also passed between Android components as a Parcelable.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BookDownloadState.TABLE_NAME)
data class BookDownloadState(
    @PrimaryKey val bookId: Int=0,
    val downloaded: Boolean=false
) : Parcelable {

    /**
     * The fields are written in constructor order, with the boolean stored as 1 or 0;
     * createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookId)
        parcel.writeInt(if (downloaded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME = "book_download_state"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookDownloadState> {
            // Any nonzero int reads back as true, so a written 1 restores downloaded = true.
            override fun createFromParcel(parcel: Parcel): BookDownloadState {
                return BookDownloadState(
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BookDownloadState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
