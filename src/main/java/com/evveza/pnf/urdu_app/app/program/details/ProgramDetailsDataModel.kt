/*
 * Holds a program's details, with Gson field names for JSON, and passes them between Android
 * components through Parcel, where writeToParcel and Creator must read and write the same fields
 * in the same order. It also maps flat list positions to row kinds, seasons and episodes. The list
 * starts with the thumbnail and metadata rows, then an optional overview row, then the episodes
 * header. After that come episode rows, each group led by a season row when isSeasonal, and a
 * rating row ends the list. Every position method works from orderedSeasons.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.os.Parcel
import android.os.Parcelable

import com.evveza.pnf.urdu_app.model.domain.pojo.db.ProgramCategory
import com.google.gson.annotations.SerializedName

data class ProgramDetailsDataModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("overview") val overview: String?,
    @SerializedName("type") val type: Int,
    @SerializedName("program_type") val programType: ProgramType?,
    @SerializedName("overall_rating") val overallRating: String?,
    @SerializedName("personal_rating") val personalRating: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("cover") val coverPictureUrl: String?,
    @SerializedName("trailer") val trailerUrl: String?,
    @SerializedName("categories") val categories: List<ProgramCategory> = emptyList(),
    @SerializedName("in_library") val inLibrary: Boolean,
    @SerializedName("is_seasonal") val isSeasonal: Boolean,
    @SerializedName("total_seasons") val totalSeasons: Int,
    @SerializedName("total_episodes") val totalEpisodes: Int,
    @SerializedName("seasons") val seasons: List<ProgramSeason> = emptyList(),
    @SerializedName("following") val following: Boolean,
    @SerializedName("stop_at_season") val stopAtSeason: Int,
    @SerializedName("stop_at_episode") val stopAtEpisodeSeconds: Int,
    @SerializedName("is_published") val isPublished: Boolean,

    //error
    @SerializedName("errorCode") val errorCode: Int?,
    @SerializedName("message") val message: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(overview)
        dest.writeInt(type)
        // A nullable enum is written as a presence flag followed by its constant name, and
        // createFromParcel checks the flag before reading the name.
        if (programType != null) {
            dest.writeInt(1)
            dest.writeString(programType.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(overallRating)
        dest.writeString(personalRating)
        dest.writeString(price)
        dest.writeString(coverPictureUrl)
        dest.writeString(trailerUrl)
        // The count prefix tells createFromParcel how many category records follow.
        dest.writeInt(categories.count())
        categories.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(if (inLibrary) 1 else 0)
        dest.writeInt(if (isSeasonal) 1 else 0)
        dest.writeInt(totalSeasons)
        dest.writeInt(totalEpisodes)
        dest.writeInt(seasons.count())
        seasons.forEach{ it.writeToParcel(dest, 0) }
        dest.writeInt(if (following) 1 else 0)
        dest.writeInt(stopAtSeason)
        dest.writeInt(stopAtEpisodeSeconds)
        dest.writeInt(if (isPublished) 1 else 0)
        // The presence flag lets a null errorCode come back as null rather than 0.
        if (errorCode != null) {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<ProgramDetailsDataModel> {
        override fun createFromParcel(`in`: Parcel): ProgramDetailsDataModel {
            with(`in`) {
                val id = readInt()
                val name = readString()
                val overview = readString()
                val type = readInt()
                // valueOf throws if the written name matches no ProgramType constant.
                val programType = if (readInt() != 0) ProgramType.valueOf(readString()!!) else null
                val overallRating = readString()
                val personalRating = readString()
                val price = readString()
                val coverPictureUrl = readString()
                val trailerUrl = readString()
                val countCategories = readInt()
                val categories = mutableListOf<ProgramCategory>()
                // When the count is 0, 1..0 is empty, so no records are read.
                for (index in 1..countCategories) categories.add(
                    ProgramCategory.CREATOR.createFromParcel(`in`)
                )
                val inLibrary = readInt() != 0
                val isSeasonal = readInt() != 0
                val totalSeasons = readInt()
                val episodesCount = readInt()
                val seasons = mutableListOf<ProgramSeason>()
                val seasonsCount = readInt()
                for (index in 1..seasonsCount) seasons.add(
                    ProgramSeason.CREATOR.createFromParcel(`in`)
                )
                val following = readInt() != 0
                val stopAtSeason = readInt()
                val stopAtEpisodeSeconds = readInt()
                val isPublished = readInt() != 0
                val hasError = readInt() != 0
                // The code int is read only when the flag was set, matching the writer's layout.
                val errorCode = hasError.takeIf { it }?.let{ readInt() }
                val errorMessage = readString()
                // name!! throws if a null name was written.
                return ProgramDetailsDataModel(
                    id, name!!, overview, type, programType, overallRating, personalRating,
                    price, coverPictureUrl, trailerUrl, categories, inLibrary,
                    isSeasonal, totalSeasons, episodesCount, seasons, following,
                    stopAtSeason, stopAtEpisodeSeconds, isPublished, errorCode, errorMessage
                )
            }
        }

        override fun newArray(size: Int): Array<ProgramDetailsDataModel?> {
            return arrayOfNulls(size)
        }
    }

    fun getItemCount(): Int {
        // The 4 fixed rows are thumbnail, metadata, episodes header and rating. For example, an
        // overview and two seasons of 3 and 2 episodes give 1 + (4 + 2) + 5 = 12.
        val metadataCount = 4 + if (isSeasonal) orderedSeasons.count() else 0
        val episodesCount = orderedSeasons.sumOf { it.orderedEpisodes.count() }
        return (if (overview != null) 1 else 0) + metadataCount + episodesCount
    }

    fun viewAt(position: Int): Int {
        return when {
            position == 0 -> THUMBNAIL
            position == 1 -> PROGRAM_META_DATA
            position == 2 && overview != null -> when (programType) {
                ProgramType.PODCAST -> PODCAST_DESCRIPTION
                else -> PROGRAM_DESCRIPTION
            }
            // Position 2 is matched first when an overview exists, so this check cannot take the
            // overview row.
            position == getItemCount() -1 -> ADD_RATING
            position == 2 && overview == null || position == 3 && overview != null -> EPISODES_HEADER
            else -> {
                // Offset 0 is the first row after the episodes header.
                var offset = if (overview == null) position - 3 else position - 4
                var seasonIndex = 0
                if (isSeasonal) {
                    // each season occupies one header row followed by its episodes
                    while (offset > 0) {
                        offset--
                        offset -= orderedSeasons[seasonIndex++].orderedEpisodes.count()
                    }
                    if (offset == 0) SEASON_ROW else EPISODE_ROW
                } else EPISODE_ROW
            }
        }
    }

    /**
     * For a season row, the loop stops at offset 0 with seasonIndex on that season. For example,
     * offset 4 with seasons of 3 and 2 episodes ends at index 1.
     */
    fun seasonAt(position: Int): ProgramSeason {
        var offset = if (overview == null) position - 3 else position - 4
        var seasonIndex = 0
        while (offset > 0) {
            offset--
            offset -= orderedSeasons[seasonIndex++].orderedEpisodes.count()
        }
        return orderedSeasons[seasonIndex]
    }

    /**
     * Seasonal, with seasons of 3 and 2 episodes: offset 5 becomes 4, which is not below 3, so
     * offset becomes 1 and the index moves to 1. Then 1 - 1 = 0 gives the first episode of the
     * second season. Without seasons, no header rows are subtracted.
     */
    fun episodeAt(position: Int): ProgramEpisode {
        var offset = if (overview == null) position - 3 else position - 4
        var seasonIndex = 0
        while (offset > 0) {
            offset -= if (isSeasonal) 1 else 0
            when (offset < orderedSeasons[seasonIndex].orderedEpisodes.count()) {
                true -> break
                else -> offset -= orderedSeasons[seasonIndex++].orderedEpisodes.count()
            }
        }
        return orderedSeasons[seasonIndex].orderedEpisodes[offset]
    }

    fun episodeWith(id: Int): Pair<ProgramEpisode, Int>? {
        val episodes = getEpisodes()
        // The returned index is the episode's place in the list flattened across all seasons, and
        // null means no episode has that id.
        val index = episodes.indexOfFirst { it.id == id }.takeIf { it > -1 } ?: return null
        return Pair(episodes[index], index)
    }

    fun getEpisodes(): List<ProgramEpisode> {
        // Episodes keep season order first, then their order within each season.
        return orderedSeasons.map { it.orderedEpisodes }.flatten()
    }

    /**
     * A new list of copies is built on every read, with order set to each season's 1-based place
     * in seasons.
     */
    val orderedSeasons: List<ProgramSeason>
        get() = seasons.mapIndexed { index, programSeason ->
            programSeason.copy(order = (index + 1))
        }

    /**
     * viewAt returns these view-type values, and their numbers do not follow row order.
     */
    companion object {
        const val THUMBNAIL = 0
        const val PROGRAM_META_DATA = 1
        const val PROGRAM_DESCRIPTION = 2
        const val PODCAST_DESCRIPTION = 8
        const val EPISODES_HEADER = 3
        const val SEASON_ROW = 5
        const val EPISODE_ROW = 4
        const val ADD_RATING = 6

        @JvmField
        val CREATOR: Parcelable.Creator<ProgramDetailsDataModel> = Creator()
    }
}
