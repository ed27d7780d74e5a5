package com.evveza.pnf.urdu_app.account

import android.widget.TextView
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Settings opened as a user does, from the Profile menu; returns once it shows the user. */
fun AppTest.openSettings(): SettingsActivity {
    val home = openProfile()
    shadowOf(home).clickMenuItem(R.id.settings)
    waitUntil { shadowOf(home).peekNextStartedActivity() != null }
    val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    waitUntil { settings.findViewById<TextView>(R.id.emailTV).text.isNotEmpty() }
    return settings
}
