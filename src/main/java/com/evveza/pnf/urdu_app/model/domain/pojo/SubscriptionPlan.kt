/*
 * Describes one plan by id, billing period and platform string, with lazy case-insensitive flags
 * that Configuration uses to pick Android yearly and monthly plans. Parceling writes the three
 * strings in field order, and createFromParcel reads them back in that same order.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionPlan(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("billing_period")
    val billingPeriod: String = "",

    @SerializedName("platform")
    val platform: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(billingPeriod)
        parcel.writeString(platform)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubscriptionPlan> {
        private const val PLATFORM_ANDROID = "android"
        private const val BILLING_PERIOD_YEARLY = "yearly"
        private const val BILLING_PERIOD_MONTHLY = "monthly"

        override fun createFromParcel(parcel: Parcel): SubscriptionPlan {
            // The !! assumes each string was written non-null, which the non-nullable fields give
            // when parceled by writeToParcel.
            return SubscriptionPlan(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscriptionPlan?> {
            return arrayOfNulls(size)
        }
    }

    @delegate:Transient
    val isAndroidProduct by lazy {
        // Comparison ignores case, so "Android" or "ANDROID" also match.
        platform.equals(PLATFORM_ANDROID, true)
    }

    @delegate:Transient
    val isYearly by lazy {
        billingPeriod.equals(BILLING_PERIOD_YEARLY, true)
    }

    @delegate:Transient
    val isMonthly by lazy {
        billingPeriod.equals(BILLING_PERIOD_MONTHLY, true)
    }
}
