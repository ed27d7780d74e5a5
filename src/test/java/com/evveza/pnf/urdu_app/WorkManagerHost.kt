package com.evveza.pnf.urdu_app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of the app's background work that Robolectric leaves out, as a device does it:
 * - its network is validated (connected to the internet), which WorkManager's CONNECTED constraint asks for;
 * - on the process start it creates the manifest's start-up provider (androidx.startup, running WorkManagerInitializer);
 *   a new process has no WorkManager or AppInitializer yet, so those left from an earlier test's application are
 *   forgotten first.
 * Call once the test has its app and before the app first uses WorkManager; does nothing more if WorkManager already
 * belongs to this test's application. Work then runs on WorkManager's own threads; [AppTest.waitUntil] runs the main
 * looper, where WorkManager starts each worker.
 */
fun AppTest.startWorkManager() {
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
}
