/*
 * A user account whose fields map to JSON keys through Gson annotations, and which can be passed
 * between Android components as a Parcelable. The subscription and badge properties are recomputed
 * from the stored fields on every read. badgeProgress depends on currentBadge and nextBadge, and
 * both of those depend on the declaration order of Badge.values(). writeToParcel and CREATOR must
 * handle the fields in the same order, including the flag and count that come before the
 * subscriptions.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable

import com.evveza.pnf.urdu_app.model.domain.pojo.Badge
import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.concurrent.TimeUnit

data class User(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "username") val username: String,
    @SerializedName(value = "email") val email: String,
    @SerializedName(value = "first_name") override val firstName: String,
    @SerializedName(value = "last_name") override val lastName: String,
    @SerializedName(value = "listening_time") val listeningTime: Long,
    @SerializedName(value = "created_at") var userCreatedAt: Date = Date(),
    @SerializedName(value = "user_subscriptions") var subscriptions: List<Subscription>? = null
) : Person, Parcelable {


    /**
     * Leaves userCreatedAt at its default, the current time, and uses an empty subscription list
     * instead of null.
     */
    constructor(
        id: Int,
        username: String,
        email: String,
        firstName: String,
        lastName: String,
        listeningTime: Long
    ) : this(
        id,
        username,
        email,
        firstName,
        lastName,
        listeningTime,
            subscriptions =  emptyList()
    )

    val activeSubscription: Subscription?
        get() {
            // Sorting newest end date first means this returns the subscription ending latest,
            // provided it has not yet ended; it returns null when the list is null or every
            // subscription has expired.
            return subscriptions?.sortedByDescending { it.endDate }
                ?.firstOrNull() { it.endDate >= Date() }
        }

    val currentBadge: Badge
        get() = Badge.values().first() {
            // listeningTime is in seconds and is truncated to whole hours, so 5400 seconds counts
            // as 1 hour; first() throws if no badge range contains the value.
            it.minHoursListened <= TimeUnit.SECONDS.toHours(listeningTime)
                    && it.maxHoursListened > TimeUnit.SECONDS.toHours(listeningTime)
        }

    val nextBadge: Badge?
        get() = if (currentBadge.ordinal + 1 < Badge.values().size) Badge.values()[currentBadge.ordinal + 1] else null

    val badgeProgress: Int
        get() = if (nextBadge != null) {
            // This works in exact seconds rather than truncated hours: with bounds of 0 and 36000
            // seconds and 9000 seconds listened, the result is 9000*100/36000 = 25.
            val timeDiffOfCurrentBadge = currentBadge.maxHoursListenedAsSeconds - currentBadge.minHoursListenedAsSeconds
            val timeListenedDiffFromBadgeStart = listeningTime - currentBadge.minHoursListenedAsSeconds

            ((timeListenedDiffFromBadgeStart * 100) / timeDiffOfCurrentBadge).toInt()
        } else 100

    /**
     * Copies this user's id into each subscription; it does nothing when subscriptions is null.
     */
    fun updateObjectLocalIds() {
        subscriptions?.forEach { it.userId = id }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(this.username)
        parcel.writeString(this.email)
        parcel.writeString(this.firstName)
        parcel.writeString(this.lastName)
        parcel.writeLong(this.listeningTime)
        parcel.writeSerializable(this.userCreatedAt)

        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // can tell the two apart.
        if (subscriptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptions!!.size)
            subscriptions!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    companion object {

        const val TABLE_NAME = "users"

        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // The reads must follow the exact order used in writeToParcel; readString()!!
                // throws if a null string was written.
                return User(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readSerializable() as Date,
                    // A leading 0 marks a null subscription list, otherwise its size follows
                    if (parcel.readInt() == 0) null else mutableListOf<Subscription>().apply {
                        val subscriptionsSize = parcel.readInt()
                        var i = subscriptionsSize
                        while (i-- != 0) {
                            add(Subscription.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
