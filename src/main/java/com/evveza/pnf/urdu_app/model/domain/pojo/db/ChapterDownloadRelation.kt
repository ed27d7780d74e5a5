/*
 * Room row that ties a download URL to one chapter, identified by bookId and order, and is also
 * passed as a Parcelable. The unique index on downloadurl allows each URL in at most one row.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Because of the unique index, inserting a second row with a downloadurl that is already stored
 * raises a constraint conflict. Two rows left at the default empty string also conflict, and the
 * insert's conflict strategy decides the outcome.
 */
@Entity(tableName = ChapterDownloadRelation.TABLE_NAME,indices = [Index(value = ["downloadurl"],unique = true)])
data class ChapterDownloadRelation(
    @PrimaryKey(autoGenerate = true)
    var id: Long=0,
    @ColumnInfo(index = true)
    var bookId:Int=0,
    var order:Int=0,
    var downloadurl:String=""
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(bookId)
        parcel.writeInt(order)
        parcel.writeString(downloadurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME = "chapter_download_relation"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChapterDownloadRelation> {
            // Reads id, bookId, order and downloadurl in the same order that writeToParcel writes
            // them.
            override fun createFromParcel(parcel: Parcel): ChapterDownloadRelation {
                return ChapterDownloadRelation(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ChapterDownloadRelation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
