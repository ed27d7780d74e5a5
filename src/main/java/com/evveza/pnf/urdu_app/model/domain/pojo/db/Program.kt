/*
 * Holds a program record parsed from JSON through Gson's SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. Booleans travel as ints 1 or 0,
 * and the category list travels as a count followed by each category's own fields.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Program(

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String,

    @SerializedName("is_published")
    val isPublished: Boolean,

    @SerializedName("overall_rating")
    val rating: String,


    @SerializedName("total_episodes")
    val totalEpisodes: String,

    @SerializedName("cover")
    var coverPictureUrl: String? = null,

    @SerializedName("trailer")
    var trailer: String? = null,

    @SerializedName("in_library")
    var isInLibrary: Boolean,

    @SerializedName("categories")
    var categories: List<ProgramCategory> = listOf(),


    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (isPublished) 1 else 0)
        dest.writeString(rating)
        dest.writeString(totalEpisodes)
        dest.writeString(coverPictureUrl)
        dest.writeString(trailer)
        dest.writeInt(if (isInLibrary) 1 else 0)
        // The count comes first so the reader knows how many categories follow, for example 2
        // followed by the id and name of each.
        dest.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {
            val id = parcel.readInt()
            // A null read here throws, and the same holds for rating and totalEpisodes.
            val name = parcel.readString()!!
            val isPublished = parcel.readInt() != 0
            val rating = parcel.readString()!!
            val totalEpisodes = parcel.readString()!!
            val coverPictureUrl = parcel.readString()
            val trailer = parcel.readString()
            val isInLibrary = parcel.readInt() != 0
            val categoriesSize = parcel.readInt()
            // Calls ProgramCategory's reader once per counted entry, so each call consumes one id
            // and one name.
            val categories = MutableList(categoriesSize) { ProgramCategory.createFromParcel(parcel) }
            return Program(id, name, isPublished, rating, totalEpisodes, coverPictureUrl, trailer, isInLibrary, categories)
        }

        override fun newArray(size: Int): Array<Program?> {
            return arrayOfNulls(size)
        }
    }
}
