/*
 * Room entity keyed on orderId that stores a purchase's order id, token and product id. It can be
 * built from a Receipt or rebuilt from a Parcel.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evveza.in_app_payments.Receipt

@Entity(tableName = InAppPurchaseReceipt.TABLE_NAME)
data class InAppPurchaseReceipt(@PrimaryKey val orderId:String="",val purchaseToken: String="",val productId: String="") : Parcelable {
    /**
     * A null orderId from the receipt becomes the empty string, so every receipt without one maps
     * to the same primary key.
     */
    constructor(receipt:Receipt):this(receipt.orderId?:"",receipt.purchaseToken,receipt.productId)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(purchaseToken)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME="in_app_purchase_receipts"
        @JvmField
        val CREATOR = object : Parcelable.Creator<InAppPurchaseReceipt> {
            // All three strings are forced non-null with !!. writeToParcel writes only non-null
            // properties, in this same order.
            override fun createFromParcel(parcel: Parcel): InAppPurchaseReceipt {
                return InAppPurchaseReceipt(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InAppPurchaseReceipt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
