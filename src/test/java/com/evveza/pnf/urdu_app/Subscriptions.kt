package com.evveza.pnf.urdu_app

import android.content.Context
import android.view.View
import com.android.billingclient.api.BillingForTests
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Makes the logged-in user (after [AppTest.loggedIn]) a subscriber as a user does: billing switched to paid, the plan
 * on screen bought in BuySubscriptionActivity, the app's receipt upload sending it. Returns once the server holds the
 * subscription; billing is then unpaid again with nothing bought, so later tests start clean.
 */
fun AppTest.becomeSubscriber() {
    startWorkManager()
    BillingForTests.paid()
    try {
        val activity = Robolectric.buildActivity(BuySubscriptionActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.subscriptionButtonWrapper).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.subscriptionButton).performClick()
        waitUntil { shadowOf(activity).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        waitUntil(30_000) { serverSubscriptions() > 0 }
    } finally {
        BillingForTests.unpaid()
    }
}

/** How many subscriptions the server holds for the logged-in user (its app/user-profile, with the stored token). */
fun AppTest.serverSubscriptions(): Int {
    val token = RuntimeEnvironment.getApplication().getSharedPreferences("userPrefs", Context.MODE_PRIVATE)
        .getString("USER_TOKEN_PREFS", null)
    val connection = URL(AppTest.server.baseUrl() + "app/user-profile").openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "Bearer $token")
    return connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
        .getAsJsonObject("data").getAsJsonArray("user_subscriptions").size()
}
