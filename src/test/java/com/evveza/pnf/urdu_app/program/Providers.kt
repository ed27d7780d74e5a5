package com.evveza.pnf.urdu_app.program

import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.startWorkManager
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * What the system does on a device before the app's first screen, and Robolectric leaves to tests: it creates the
 * content providers of the manifest (WorkManager's start-up, Picasso's context).
 */
fun AppTest.startManifestProviders() {
    startWorkManager()
    Robolectric.setupContentProvider(PicassoProvider::class.java, "com.evveza.pnf.urdu_app.com.squareup.picasso")
}
