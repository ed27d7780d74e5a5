/*
 * Holds a picture string for a book along with a default flag, and moves it through Parcels.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Picture(
    var id: Int=0,
    var bookId: Int=0,
    @SerializedName("picture") var picture: String?,
    @SerializedName("is_default") var isDefault: Boolean=false
) : Parcelable {

    companion object {
        const val TABLE_NAME = "pictures"

        @JvmField
        val CREATOR: Parcelable.Creator<Picture?> = object : Parcelable.Creator<Picture?> {
            override fun createFromParcel(`in`: Parcel) = Picture(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Picture?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(bookId)
        out.writeString(picture)
        out.writeInt(if (isDefault) 1 else 0)
    }
}
