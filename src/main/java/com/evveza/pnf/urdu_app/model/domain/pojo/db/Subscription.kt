/*
 * Holds a user's subscription end date and type, filled from JSON and sent through Parcels in the
 * order id, userId, endDate, subscriptionType.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Defaults set id and userId to 0 and endDate to the current time at construction, while
 * subscriptionType must always be supplied.
 */
data class Subscription(
    var id: Int=0,
    var userId:Int=0,
    @SerializedName("end_date")
    var endDate: Date=Date(),
    @SerializedName("subscription_type")
    var subscriptionType: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeSerializable(endDate)
        parcel.writeString(subscriptionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME = "subscriptions"

        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                // Reads the fields in write order. The Date comes back through readSerializable,
                // and the non-null assertion relies on subscriptionType being non-null when it is
                // written.
                return Subscription( parcel.readInt(),
                        parcel.readInt(),
                        parcel.readSerializable() as Date,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
