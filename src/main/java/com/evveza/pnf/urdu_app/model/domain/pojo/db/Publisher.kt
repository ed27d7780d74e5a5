/*
 * Holds a publisher id, name and optional url from JSON. It parcels them as an int and two
 * strings, and CREATOR reads them back in that order.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Publisher(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Publisher> {
        const val TABLE_NAME = "publishers"

        override fun createFromParcel(parcel: Parcel): Publisher {
            // Arguments are read in the constructor's parameter order, which matches the write
            // order. A null name throws, while url may stay null.
            return Publisher(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Publisher?> {
            return arrayOfNulls(size)
        }
    }
}
