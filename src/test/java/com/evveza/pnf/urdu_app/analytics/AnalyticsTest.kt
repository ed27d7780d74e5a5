/*
 * Checks that a screen event reaches Segment once the app has identified the user, by looking for
 * the Settings screen event in Segment's on-disk queue.
 */
package com.evveza.pnf.urdu_app.analytics

import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.account.openSettings
import com.segment.analytics.Analytics
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** What Segment's own integration has queued for sending, as it stores it on the device. */
fun segmentQueue(): String =
    RuntimeEnvironment.getApplication().getDir("segment-disk-queue", 0).walk().filter { it.isFile }
        .joinToString("") { String(it.readBytes(), Charsets.ISO_8859_1) }

class AnalyticsTest : AppTest() {

    @Test
    fun screenEventsWaitForIdentifyAndThenReachSegment() {
        loggedIn()
        openSettings()
        val app = RuntimeEnvironment.getApplication()
        waitUntil { Analytics.with(app).analyticsContext.traits().userId() != null }
        waitUntil { segmentQueue().contains("\"Settings Screen\"") }
    }
}
