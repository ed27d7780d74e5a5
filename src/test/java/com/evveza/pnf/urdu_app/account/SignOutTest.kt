/*
 * Tests both ways a session ends: the user confirming sign-out in Settings, and the server
 * refusing the stored token. Each must clear USER_TOKEN_PREFS and start SplashActivity, and a
 * fresh splash must then lead to WelcomeActivity.
 */
package com.evveza.pnf.urdu_app.account

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity
import com.evveza.pnf.urdu_app.app.splash.SplashActivity
import com.segment.analytics.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignOutTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun token() = app.getSharedPreferences("userPrefs", Context.MODE_PRIVATE).getString("USER_TOKEN_PREFS", null)

    /**
     * The user id in Segment's analytics context, non-null once the app has identified the user.
     */
    private fun identifiedUser() = Analytics.with(app).analyticsContext.traits().userId()

    private fun splashLeadsToWelcome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun signOutClearsTheSessionAndReturnsToWelcome() {
        loggedIn()
        val settings = openSettings()
        // Waiting for identify first means the later null check shows that sign-out reset the id,
        // not that it was never set.
        waitUntil { identifiedUser() != null }

        settings.findViewById<View>(R.id.signOutTV).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertNull(token())
        assertNull(identifiedUser())
        splashLeadsToWelcome()
    }

    @Test
    fun serverRejectingTheSessionSignsOutByItself() {
        loggedIn()
        // Replaces the valid token with one the server rejects. commit writes synchronously, so
        // Home reads the new value when it is created.
        app.getSharedPreferences("userPrefs", Context.MODE_PRIVATE).edit().putString("USER_TOKEN_PREFS", "expired").commit()
        Robolectric.buildActivity(com.evveza.pnf.urdu_app.app.home.HomeActivity::class.java).setup()

        // The built Home is not kept, so the redirect is read from the application's queue of
        // started activities.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        assertNull(token())
        splashLeadsToWelcome()
    }
}
