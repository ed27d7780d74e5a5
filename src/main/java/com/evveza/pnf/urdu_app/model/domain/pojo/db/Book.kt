/*
 * Models a book that Room stores in the "books" table, Gson fills from JSON, and Android passes
 * between components as a Parcelable. Only the scalar fields and flags become columns; the related
 * objects marked @Ignore exist only in memory after parsing. Call updateObjectLocalIds before
 * saving those related objects so each one carries this book's id. Read-only helpers derive a
 * cover picture, joined author and narrator names, and chapters ordered by their order field.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = Book.TABLE_NAME)
data class Book(
    @PrimaryKey
    @SerializedName("id") val id: Int = 0,

    @SerializedName("title") val title: String="",

    @SerializedName("total_rate") val totalRate: Float = 0f,

    @SerializedName("duration") val duration: Int = 0,

    @SerializedName("description") val description: String? = null,

    @SerializedName("sample")
    @Ignore var sample: Sample? = null,

    @SerializedName("pics")
    @Ignore var pictures: List<Picture> = emptyList(),

    @SerializedName("authors")
    @Ignore var authors: List<Author> = emptyList(),

    @SerializedName("narrators")
    @Ignore var narrators: List<Narrator> = emptyList(),

    @SerializedName("chapters")
    @Ignore var chapters: List<Chapter> = emptyList(),

    @SerializedName("publisher")
    @Ignore var publisher: Publisher? = null,

    @SerializedName("reviews")
    @Ignore var reviews: List<Review>? = null,

    @SerializedName("categories")
    @Ignore var categories: List<Category> = emptyList(),

    @SerializedName("in_library")
    @ColumnInfo(name="inUserLibrary")
    var isInLibrary: Boolean = false,

    @Ignore
    var libraryDetails: LibraryItem? = null,

    var isDownloaded: Boolean = false,
    var isSnapshot: Boolean = false
) : Parcelable {
    // Secondary constructor for partial initialization
    constructor(
        id: Int,
        title: String,
        totalRate: Float,
        duration: Int,
        description: String?,
        isSnapshot: Boolean
    ) : this(
        id,
        title,
        totalRate,
        duration,
        description,
        sample = null,
        pictures = emptyList(),
        authors = emptyList(),
        narrators = emptyList(),
        chapters = emptyList(),
        publisher = null,
        reviews = emptyList(),
        categories = emptyList(),
        isInLibrary = false,
        libraryDetails = null,
        isSnapshot = isSnapshot,
        isDownloaded = false
    )


    /**
     * Computed once on first access and left out of the parcel; because chapters is a var,
     * assigning a new list later does not change this cached result.
     */
    @IgnoredOnParcel
    @delegate:Transient
    val sortedChapters: List<Chapter> by lazy {
        if (this.chapters.isNotEmpty()) this.chapters.sortedBy { it.order } else emptyList()
    }

    /**
     * Prefers a default picture with a non-null value, otherwise the first picture with any
     * non-null value. Returns null when nothing qualifies, for example when pictures is empty.
     */
    fun getCoverPhoto(): String? =
        pictures.find { it.isDefault && it.picture != null }?.picture ?: pictures.find { it.picture != null }?.picture

    val listedAuthors: String
        get() = when {
            // An empty author list yields the fixed placeholder string below instead of an empty
            // name.
            authors.isNotEmpty() -> {
                if (authors.size > 1) {
                    // joinToString uses its default ", " separator, so authors A and B give "A,
                    // B".
                    authors.joinToString { it.fullName }
                } else {
                    authors[0].fullName
                }
            }
            else -> "ضد"
        }

    /**
     * Follows the same rules as listedAuthors, including the same placeholder for an empty list.
     */
    val listedNarrators: String
        get() = when {
            narrators.isNotEmpty() -> {
                if (narrators.size > 1) {
                    narrators.joinToString { it.fullName }
                } else {
                    narrators[0].fullName
                }
            }
            else -> "ضد"
        }

    /**
     * Copies this id into each child's bookId. Authors, publisher and categories are not touched
     * here.
     */
    fun updateObjectLocalIds() {
        // Link pictures, narrators, reviews, chapters and the sample to this book
        pictures.forEach { it.bookId = this.id }
        narrators.forEach { it.bookId = this.id }
        // Reviews set the id through their own updateObjectLocalIds, and a null reviews list skips
        // this step.
        reviews?.forEach { it.updateObjectLocalIds(bookId = this.id) }
        chapters.forEach { it.bookId = this.id }
        sample?.bookId = this.id


    }

    companion object {
        const val TABLE_NAME = "books"
    }
}
