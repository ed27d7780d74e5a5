/*
 * Holds a category id and name from JSON and parcels them as an int, then a string. CREATOR reads
 * them back in that order, and Program calls this writer and reader for each entry of its category
 * list.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgramCategory(
  @SerializedName( "id")
  val id: Int,

  @SerializedName( "name")
  val name: String = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProgramCategory> {


        const val TABLE_NAME = "categories_programs"

        override fun createFromParcel(parcel: Parcel): ProgramCategory {
            val id = parcel.readInt()
            // A null name in the parcel throws here.
            val name = parcel.readString()!!
            return ProgramCategory(id, name)
        }

        override fun newArray(size: Int): Array<ProgramCategory?> {
            return arrayOfNulls(size)
        }
    }
}
