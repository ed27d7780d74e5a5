/*
 * Holds subscription plans in auto-renewable and promotional lists, read by Gson from snake_case
 * keys, and derives Android-only views from them lazily. The lazy delegates are marked transient,
 * so Gson skips them, and each value is computed once per instance on first access. Parceling
 * writes each list as a presence flag, then its size, then the plans, and createFromParcel must
 * read them back in exactly that order.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("auto_renewable_subscriptions")
    val autoRenewableSubscriptions: List<SubscriptionPlan>? = null,

    @SerializedName("promotional_subscriptions")
    val promotionalSubscriptions: List<SubscriptionPlan>? = null
) : Parcelable {
    @delegate:Transient
    val yearlyPlan by lazy {
        // Picks the first Android yearly plan; the result is null when the list is null or nothing
        // matches.
        autoRenewableSubscriptions?.firstOrNull { it.isAndroidProduct && it.isYearly }
    }

    @delegate:Transient
    val monthlyPlan by lazy {
        autoRenewableSubscriptions?.firstOrNull { it.isAndroidProduct && it.isMonthly }
    }

    @delegate:Transient
    val allProductIds by lazy {
        val allPromotional = promotionalSubscriptions.orEmpty()
            .filter { it.isAndroidProduct }
            .map { it.id }

        val autoRenewable = autoRenewableSubscriptions.orEmpty()
            .filter { it.isAndroidProduct }
            .map { it.id }

        // Promotional IDs come first and union drops repeats, so [a, b] and [b, c] give [a, b, c].
        allPromotional.union(autoRenewable).distinct()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only flag 0; a non-null list writes 1, its size and each plan, so an
        // empty list stays distinct from null.
        if (autoRenewableSubscriptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(autoRenewableSubscriptions.size)
            autoRenewableSubscriptions.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

        if (promotionalSubscriptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(promotionalSubscriptions.size)
            promotionalSubscriptions.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Configuration> {
        const val TABLE_NAME = "books"

        override fun createFromParcel(parcel: Parcel): Configuration {
            // Reads mirror writeToParcel: auto-renewable before promotional, each as flag, size,
            // then plans.
            val autoRenewable = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<SubscriptionPlan>(size).apply {
                    repeat(size) {
                        add(SubscriptionPlan.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val promotional = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<SubscriptionPlan>(size).apply {
                    repeat(size) {
                        add(SubscriptionPlan.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            return Configuration(autoRenewable, promotional)
        }

        override fun newArray(size: Int): Array<Configuration?> {
            return arrayOfNulls(size)
        }
    }
}
