/*
 * Tests the Settings screen reached from the Profile menu. It checks that the screen shows the
 * user and the default choices. It checks that the download and time-jump choices are stored in
 * the userPrefs shared preferences, and that the contact entry starts a mail intent.
 */
package com.evveza.pnf.urdu_app.account

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {

    /**
     * A getter, so each read fetches the preferences from the current application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("userPrefs", Context.MODE_PRIVATE)

    @Test
    fun settingsShowTheUserAndKeepItsChoices() {
        val email = newVerifiedAccount()
        loggedIn(email)
        val settings = openSettings()
        // The screen shows only the part of the email before the @.
        assertEquals(email.substringBefore('@'), settings.findViewById<TextView>(R.id.emailTV).text.toString())
        val timeJump = settings.findViewById<TextView>(R.id.timeJumpTV)
        // A time jump of 15 is what the screen shows before any choice is made.
        assertEquals(settings.getString(R.string.time_jump_value, 15), timeJump.text.toString())
        // Settings runs with an Arabic locale and right-to-left layout.
        assertEquals("ar", settings.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.resources.configuration.layoutDirection)

        settings.findViewById<View>(R.id.downloadOverWifiOnlyWrapper).performClick()
        // The fallback of true means the wait ends only once the click has stored false under the
        // key.
        waitUntil { !prefs.getBoolean("KEY_DOWNLOAD_OVER_WIFI", true) }

        settings.findViewById<View>(R.id.timeJumpWrapper).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        // Item 2 of the dialog gives a jump of 45, and the preference stores the index 2 rather
        // than the value.
        waitUntil { timeJump.text.toString() == settings.getString(R.string.time_jump_value, 45) }
        assertEquals(2, prefs.getInt("KEY_SELECTED_TIME_JUMP_OPTION", 0))
    }

    @Test
    fun connectWithUsWritesToTheAppsMailAddress() {
        loggedIn()
        val settings = openSettings()
        // The device's mail app, which the host provides.
        shadowOf(settings.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } })

        settings.findViewById<View>(R.id.connectWithUs).performClick()
        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The intent's recipient list must hold exactly the one app address.
        assertEquals(listOf("info@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
