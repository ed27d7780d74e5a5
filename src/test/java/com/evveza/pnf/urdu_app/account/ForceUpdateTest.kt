/*
 * Checks the force-update path from start to finish. While the server answers force-update,
 * opening a screen that calls it redirects to ForceUpdateActivity. That screen clears the stored
 * token and sends the user to the store listing.
 */
package com.evveza.pnf.urdu_app.account

import android.content.Context
import android.content.Intent
import android.view.View
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ForceUpdateTest : AppTest() {

    @Test
    fun forceUpdateAnswerOpensItsScreenWhichSignsOutAndOpensTheStore() {
        loggedIn()
        val app = RuntimeEnvironment.getApplication()
        server.forceUpdate(true)
        // The server flag is reset in finally, so a timed-out wait here cannot leave later tests
        // getting force-update answers.
        val update = try {
            Robolectric.buildActivity(BuySubscriptionActivity::class.java).setup()
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            shadowOf(app).nextStartedActivity
        } finally {
            server.forceUpdate(false)
        }
        assertEquals(ForceUpdateActivity::class.java.name, update.component!!.className)

        val screen = Robolectric.buildActivity(ForceUpdateActivity::class.java, update).setup().get()
        // Sign-out shows only as the stored token becoming null, and the wait allows it to happen
        // after the screen is set up.
        waitUntil { app.getSharedPreferences("userPrefs", Context.MODE_PRIVATE).getString("USER_TOKEN_PREFS", null) == null }

        screen.findViewById<View>(R.id.update_app_button).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.evveza.pnf.urdu_app", store.dataString)
    }
}
