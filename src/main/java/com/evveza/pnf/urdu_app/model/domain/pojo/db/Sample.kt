/*
 * Describes a book's sample file, filled from JSON and passed through Parcels. writeToParcel and
 * createFromParcel share one field order: id, bookId, duration, fileSize, url.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * id and bookId have no SerializedName, so Gson matches them by their Kotlin field names. id
 * defaults to 0 when a Kotlin caller leaves it out.
 */
data class Sample(
    var id:Int=0,
    var bookId:Int,
    @SerializedName("duration")
    var duration:Int,
    @SerializedName("file_size")
    var fileSize:Int,
    @SerializedName("url")
    var url:String

) :Parcelable {

    companion object {
        const val TABLE_NAME = "samples"

        @JvmField
        val CREATOR: Parcelable.Creator<Sample> = object : Parcelable.Creator<Sample> {
            override fun createFromParcel(parcel: Parcel): Sample {
                // Reads the four ints in write order, then url; the non-null assertion relies on
                // url being a non-null String when it is written.
                return Sample(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!

                )
            }

            override fun newArray(size: Int): Array<Sample?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(bookId)
        dest.writeInt(duration)
        dest.writeInt(fileSize)
        dest.writeString(url)

    }
}
