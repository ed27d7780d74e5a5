package com.evveza.pnf.urdu_app

import android.os.Looper
import com.segment.analytics.Analytics
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.InstallTimePermissions
import stubserver.StubServer

/**
 * Base of the app's tests: the real MyApplication from the manifest (Robolectric creates it before
 * each test), its backend the replacement server from stubs/, started once on a free loopback port
 * and named through the app's base-URL setting before any app class reads it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {

    companion object {
        val server: StubServer by lazy {
            StubServer.start(0).also { System.setProperty("dhad.api.url", it.baseUrl()) }
        }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server
        }
    }

    /** MyApplication starts when a test first reaches it, after the install-time permissions are granted. */
    @Before
    fun install() {
        InstallTimePermissions.grant(
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK",
            "android.permission.FOREGROUND_SERVICE", "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK",
            "android.permission.RECEIVE_BOOT_COMPLETED"
        )
    }

    /** Segment keeps its singleton across Robolectric's applications; each test's onCreate sets a new one. */
    @After
    fun forgetAnalyticsSingleton() {
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds: the app's work goes on real background threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
