/*
 * Models one program episode as Gson parses it from JSON and as it is passed between Android
 * components in a Parcel. writeToParcel writes the fields in a fixed sequence, and CREATOR reads
 * them back in that same sequence. The hosts list is written as a count, followed by each Host's
 * own fields. Any field that is added or reordered on one side must be matched on the other, or
 * every later value is read into the wrong slot.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramEpisode(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("hosts")
    val hosts: List<Host> = emptyList(),
    @SerializedName("stop_at")
    val stopAt: Int,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("in_library")
    var inLibrary: Boolean,
    @SerializedName("cover")
    val coverPictureUrl: String?,
    @SerializedName("audio")
    val audioUrl: String?,
    @SerializedName("cover_original_name")
    val coverName: String?,
    @SerializedName("audio_original_name")
    val audioName: String?,
    val season: Int = 0,
    val order: Int,
) : Parcelable {

    data class Host(
        val id: Int,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String
    ) : Parcelable {
        /**
         * Reads id and both names in the order writeToParcel writes them; the non-null assertions
         * throw if a name was parcelled as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        /**
         * Joins first and last name with one space; an empty last name leaves a trailing space.
         */
        val fullName get() = "$firstName $lastName"

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(id)
            writeString(firstName)
            writeString(lastName)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Host> {
                override fun createFromParcel(parcel: Parcel): Host {
                    return Host(parcel)
                }

                override fun newArray(size: Int): Array<Host?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only a season above 1 adds the season label; for example, order 4 with season 2 shows both
     * labels, while season 0 or 1 shows just the episode number.
     */
    val details: String get() {
        return if (season > 1)
            " الحلقة $order | " + "الموسم $season "
        else
            " الحلقة $order "
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(summary)
        // The count goes first so that createFromParcel knows how many Host records to read before
        // stopAt.
        writeInt(hosts.size)
        hosts.forEach {
            it.writeToParcel(dest, 0)
        }
        writeInt(stopAt)
        writeLong(duration)
        // Parcel has no plain boolean write here, so true becomes 1 and any nonzero value reads
        // back as true.
        writeInt(if (inLibrary) 1 else 0)
        writeString(coverPictureUrl)
        writeString(audioUrl)
        writeString(coverName)
        writeString(audioName)
        writeInt(season)
        writeInt(order)
    }

    companion object CREATOR : Parcelable.Creator<ProgramEpisode> {
        override fun createFromParcel(parcel: Parcel): ProgramEpisode {
            return parcel.run {
                ProgramEpisode(
                    readInt(),
                    readString(),
                    readString(),
                    mutableListOf<Host>().also { list ->
                        repeat(readInt()) {
                            // Each Host consumes exactly one int and two strings from the shared
                            // parcel, leaving the read position at stopAt after the loop.
                            list.add(Host.CREATOR.createFromParcel(parcel))
                        }
                    },
                    readInt(),
                    readLong(),
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ProgramEpisode?> {
            return arrayOfNulls(size)
        }
    }

}
