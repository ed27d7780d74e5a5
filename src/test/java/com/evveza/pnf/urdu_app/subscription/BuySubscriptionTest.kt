/*
 * Tests buying a subscription. One test goes through becomeSubscriber and expects the server to
 * record one subscription. The other uses billing that is not paid, taps the buy button, and
 * expects the billing-unavailable dialog; confirming it closes the screen and leaves the server
 * with none.
 */
package com.evveza.pnf.urdu_app.subscription

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.serverSubscriptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class BuySubscriptionTest : AppTest() {

    @Test
    fun paidPurchaseReachesTheServer() {
        loggedIn()
        becomeSubscriber()
        // Exactly one subscription on the server after the purchase.
        assertEquals(1, serverSubscriptions())
    }

    @Test
    fun unpaidBillingShowsBillingUnavailableAndGrantsNothing() {
        loggedIn()
        val activity = Robolectric.buildActivity(BuySubscriptionActivity::class.java).setup().get()
        // The buy button's wrapper becomes visible only when the screen is ready to buy, so the
        // click waits for it.
        waitUntil { activity.findViewById<View>(R.id.subscriptionButtonWrapper).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.subscriptionButton).performClick()

        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.billing_unavailable_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the dialog finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        // No subscription may reach the server when billing is not paid.
        assertEquals(0, serverSubscriptions())
    }
}
