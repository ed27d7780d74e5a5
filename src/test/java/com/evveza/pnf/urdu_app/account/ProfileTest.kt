/*
 * Tests the Profile tab of Home against the test server. It covers the listening-time counters and
 * level labels built from the seconds the server reports. It also covers what the subscribe button
 * does for a non-subscriber and for a subscriber.
 */
package com.evveza.pnf.urdu_app.account

import android.widget.TextView
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.components.ListeningProgressCounter
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {

    /**
     * Reads the value a ListeningProgressCounter shows, as a string such as "1".
     */
    private fun counter(home: android.app.Activity, id: Int) =
        home.findViewById<ListeningProgressCounter>(id).valueText

    @Test
    fun profileShowsTheServersListeningTimeAndOpensCatalogueAndSettings() {
        val email = newVerifiedAccount()
        loggedIn(email)
        // 26 h 3 min 59 s is 93839 s. The expected counters 1, 2 and 3 are whole days, then the
        // remaining hours, then the remaining minutes, with the 59 seconds dropped.
        server.setListeningTime(email, 26 * 3600L + 3 * 60 + 59) // 1 day, 2 hours, 3 minutes: 26 h
        val home = openProfile()
        // Only the days counter is waited for. Hours and minutes are asserted straight after, so
        // they must be set in the same update as days.
        waitUntil { counter(home, R.id.daysProgressBar) == "1" }
        assertEquals("2", counter(home, R.id.hoursProgressBar))
        assertEquals("3", counter(home, R.id.minutesProgressBar))
        // With this listening time the current level reads advanced and the next reads expert.
        assertEquals(home.getString(R.string.advanced), home.findViewById<TextView>(R.id.currentLevel).text)
        assertEquals(home.getString(R.string.expert), home.findViewById<TextView>(R.id.nextLevel).text)
        val subscribe = home.findViewById<MaterialButton>(R.id.subscribeButton)
        assertEquals(home.getString(R.string.info_subscriptions_button), subscribe.text)

        subscribe.performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(BuySubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        shadowOf(home).clickMenuItem(R.id.settings)
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun subscriberIsToldAlreadySubscribed() {
        loggedIn()
        becomeSubscriber()
        val home = openProfile()
        val subscribe = home.findViewById<MaterialButton>(R.id.subscribeButton)
        // The button text for a subscriber changes only once the profile learns of the
        // subscription, so it is polled.
        waitUntil { subscribe.text == home.getString(R.string.info_subscriptions_button_subscribed_state) }

        subscribe.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.error_already_subscribed) }
        // For a subscriber the click only shows the toast and starts no activity.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }
}
