/*
 * Carries a review author's id and username from JSON and through Parcels, writing id then
 * username and reading them back in that same order.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because both parameters have defaults, Kotlin generates a no-argument constructor on the JVM.
 */
data class ReviewAuthor(
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("username")
    var username: String=""
):Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeInt(id)
        dest.writeString(username)
    }

    companion object {
        const val TABLE_NAME = "review_authors"

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAuthor> = object : Parcelable.Creator<ReviewAuthor> {

            override fun createFromParcel(parcel: Parcel): ReviewAuthor {
                // The non-null assertion holds because username is a non-null String when it is
                // written.
                return ReviewAuthor( parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ReviewAuthor?> {
                return arrayOfNulls(size)
            }
        }
    }


}
