/*
 * Category entity that Room stores in the categories table and Gson fills from the JSON id and
 * name keys. It also crosses component boundaries as a Parcelable, and its companion holds two
 * fixed categories built in code.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = Category.TABLE_NAME)
data class Category(
    @PrimaryKey
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        const val TABLE_NAME = "categories"
        val categoryLibAllBooks = Category(1007, "\u062c\u0645\u064a\u0639 \u0627\u0644\u0643\u062a\u0628");
        val categoryLibBooksOnDevice = Category(7001, "\u0643\u062a\u0627\u0628 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632");
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            // The fields are read back in the order writeToParcel wrote them. readString()!!
            // throws if null was written, and writeToParcel never writes null for name because the
            // property is non-null.
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
