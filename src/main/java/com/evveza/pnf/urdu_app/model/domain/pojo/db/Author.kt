/*
 * Holds one author: Gson fills it from first_name and last_name keys, and it passes between
 * Android components as a Parcelable. The authors table in DhadDb_Impl stores the same four
 * fields, as firstName and lastName columns.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Author(
    var id: Int = 0,
    @SerializedName("first_name") override var firstName: String? = null,
    @SerializedName("last_name") override var lastName: String? = null,
    var url: String? = null
) : Person, Parcelable {

    companion object {
        /**
         * Matches the authors table created in DhadDb_Impl.
         */
        const val TABLE_NAME = "authors"

        @JvmField
        val CREATOR: Parcelable.Creator<Author?> = object : Parcelable.Creator<Author?> {
            // Reads in the order writeToParcel writes: id, firstName, lastName, url.
            override fun createFromParcel(`in`: Parcel) = Author(
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Author?>(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Parcel reads are positional, so a field added here must be read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(url)
    }
}
