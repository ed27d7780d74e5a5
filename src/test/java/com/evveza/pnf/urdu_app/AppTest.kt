package com.evveza.pnf.urdu_app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.segment.analytics.Analytics
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.InstallTimePermissions
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import sun.misc.Unsafe
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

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

        private val accounts = AtomicInteger()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server
        }
    }

    /**
     * The host's start of the app's process, as a device does it and Robolectric leaves to tests: the manifest's normal
     * permissions granted at install time (before MyApplication starts), a validated network, and the manifest's content
     * providers (WorkManager's start-up, Picasso's context). WorkManager and androidx.startup keep statics that an earlier
     * test's application left; a new process has none.
     */
    @Before
    fun startProcess() {
        InstallTimePermissions.grant(
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK",
            "android.permission.FOREGROUND_SERVICE", "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK",
            "android.permission.RECEIVE_BOOT_COMPLETED"
        )
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        listOf(
            WorkManagerImpl::class.java.getDeclaredField("sDelegatedInstance"),
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance"),
            AppInitializer::class.java.getDeclaredField("sInstance")
        ).forEach { it.isAccessible = true; it.set(null, null) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        useRetrofitsAndroidPlatform()
    }

    /**
     * On a device Retrofit picks its Android platform, which answers enqueued calls on the main thread; on the JVM it
     * finds no Dalvik and answers them on OkHttp's threads. Its platform is fixed once, in a static field.
     */
    private fun useRetrofitsAndroidPlatform() {
        val field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val android = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android)
    }

    /**
     * The app's work still running on its own threads (server calls, the database) posts its results to the main looper.
     * They run here, while this test's application stands: posted later, they run in the next test's set-up, where
     * Robolectric idles the looper before it has an application. The looper counts as quiet after half a second.
     */
    @After
    fun endProcess() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(10)
        }
        forgetAnalyticsClients()
    }

    /** Segment keeps its clients across Robolectric's applications; each test's onCreate makes a new one. */
    private fun forgetAnalyticsClients() {
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /** Runs the main looper until [done] holds: the app's work goes on real background threads. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The next screen [activity] starts, once the app has started one (events reach it through the main looper). */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** A new e-mail address no test has used with this server. */
    fun newEmail() = "reader${accounts.incrementAndGet()}.${System.nanoTime()}@mail.test"

    /** Sends [body] to the server as a client does; returns the answer's envelope. */
    fun api(path: String, body: String, token: String? = null): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Follows the last link or code the server mailed to [email]: its last word. */
    fun lastMailed(email: String): String = server.mailbox(email).last().substringAfterLast(' ')

    /** A signed-up account whose owner followed the verification link; returns its e-mail (password "password1"). */
    fun newVerifiedAccount(): String {
        val email = newEmail()
        api("app/signup", """{"email":"$email","password":"password1"}""")
        (URL(lastMailed(email)).openConnection() as HttpURLConnection).responseCode
        return email
    }

    /** What a finished login leaves on the device (the app keeps no more): the server's token in the app's own preferences. */
    fun loggedIn(email: String = newVerifiedAccount()): String {
        val token = api("app/login", """{"username":"$email","password":"password1"}""")
            .getAsJsonObject("data").get("access_token").asString
        RuntimeEnvironment.getApplication().getSharedPreferences("userPrefs", Context.MODE_PRIVATE).edit()
            .putString("USER_TOKEN_PREFS", token).putBoolean("KEY_IS_FREE_TRIAL", false).commit()
        return token
    }
}
