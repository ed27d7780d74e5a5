package com.evveza.pnf.urdu_app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part that Robolectric leaves out when the app's process starts, as a device does it:
 * - it creates the manifest's content providers: androidx.startup's (running WorkManagerInitializer) and Picasso's
 *   (which gives Picasso.get() its context). A new process has no WorkManager or AppInitializer yet, so those left
 *   from an earlier test's application are forgotten first;
 * - its network is validated (connected to the internet), which WorkManager's CONNECTED constraint asks for.
 * Call once the test has its app (e.g. after [AppTest.loggedIn]) and before a screen or job needs WorkManager or
 * Picasso; does nothing more if this test's application already has them. Work then runs on WorkManager's own threads;
 * [AppTest.waitUntil] runs the main looper, where WorkManager starts each worker.
 */
fun AppTest.startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    if (WorkManagerImpl.getInstance()?.applicationContext === app) return
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    for (field in listOf(WorkManagerImpl::class.java.getDeclaredField("sDelegatedInstance"),
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance"),
            AppInitializer::class.java.getDeclaredField("sInstance"))) {
        field.isAccessible = true
        field.set(null, null)
    }
    Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
}
