/*
 * Holds one season's overview and its episodes, and parcels them as id, overview, episode count,
 * each episode through ProgramEpisode's own writer, and then order. createFromParcel reads these
 * in the same sequence. Each episode's read must consume exactly what its write produced, or the
 * season's order field is read from the wrong position.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramSeason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("episodes")
    val episodes: List<ProgramEpisode> = emptyList(),
    var order: Int

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(overview)
        writeInt(episodes.size)
        episodes.forEach {
            it.writeToParcel(dest, 0)
        }
        writeInt(order)

    }

    companion object CREATOR : Parcelable.Creator<ProgramSeason> {
        override fun createFromParcel(parcel: Parcel): ProgramSeason {
            return parcel.run {
                ProgramSeason(
                    readInt(),
                    readString(),
                    mutableListOf<ProgramEpisode>().also { list ->
                        repeat(readInt()) {
                            // Calls the companion CREATOR directly, so the nested episode layout
                            // must match ProgramEpisode.writeToParcel.
                            list.add(ProgramEpisode.createFromParcel(parcel))
                        }
                    },
                    readInt()

                )
            }
        }

        override fun newArray(size: Int): Array<ProgramSeason?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Renumbers episodes by list position, starting at 1, and ignores their incoming order values;
     * for example, three episodes become 1, 2, 3. Copies are returned and the episodes list itself
     * is unchanged.
     */
    val orderedEpisodes: List<ProgramEpisode> get() {
        return episodes.mapIndexed { index, episode ->
            episode.copy(order = index + 1)
        }
    }

}
