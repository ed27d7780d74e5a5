/*
 * Chapter entity for Room's chapters table, which Gson fills from the JSON num, name, duration and
 * url keys and which is sent between components as a Parcelable. Room assigns id on insert while
 * it is 0, and the bookId index serves lookups of one book's chapters. durationInSeconds has no
 * default, so every constructor call must supply it.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = Chapter.TABLE_NAME)
data class Chapter(


    @PrimaryKey(autoGenerate = true)
    var id: Long=0,
    @ColumnInfo(index = true)
    var bookId: Int=0,
    @field:SerializedName(value = "num")
    var order: Int=0,
    @field:SerializedName(value = "name")
    var name : String="",
    @field:SerializedName(value = "duration")
    var durationInSeconds: Int,
    @field:SerializedName(value = "url")
    var url: String?=null,
    var downloadurl:String?=null
) : Parcelable {

    /**
     * Seven values are written in constructor order. url and downloadurl may be null, which
     * writeString accepts and readString later returns as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(bookId)
        parcel.writeInt(order)
        parcel.writeString(name)
        parcel.writeInt(durationInSeconds)
        parcel.writeString(url)
        parcel.writeString(downloadurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example for localId: bookId 2 and order 7 give 2 shl 32 = 8589934592, plus 7 = 8589934599. A
     * non-negative order stays below 2^32, so it never reaches the bits that hold the book id.
     */
    companion object {
        const val TABLE_NAME = "chapters"

        /**
         * The local id of a book's chapter, also that of its download row: the book id in the high
         * 32 bits and the chapter order in the low ones, so no two chapters share one.
         */
        fun localId(bookId: Int, order: Int): Long = (bookId.toLong() shl 32) + order

        @JvmField
        val CREATOR = object : Parcelable.Creator<Chapter> {
            // The reads must follow writeToParcel's order exactly. Only name is forced non-null,
            // and the two URL fields keep any null that was written.
            override fun createFromParcel(parcel: Parcel): Chapter {
                return Chapter(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Chapter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
