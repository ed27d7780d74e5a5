/*
 * Holds a narrator's name linked to a book by bookId, takes fullName from Person, and is passed
 * between components as a Parcel. writeToParcel writes id, bookId, first name and last name in
 * that order, and CREATOR reads them back in the same order. Reordering one side without the other
 * would put values into the wrong fields.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Narrator(
    var id: Int =0,
    var bookId: Int =0,
    @SerializedName("first_name") override var firstName: String?=null,
    @SerializedName("last_name") override var lastName: String?=null
) : Person,Parcelable {

    companion object {
        const val TABLE_NAME = "narrators"

        @JvmField
        val CREATOR: Parcelable.Creator<Narrator?> = object : Parcelable.Creator<Narrator?> {
            override fun createFromParcel(`in`: Parcel) = Narrator(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Narrator?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(bookId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }
}
