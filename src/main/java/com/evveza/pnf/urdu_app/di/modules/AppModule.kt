/*
 * Provides app-wide singletons built from the application Context: system services, the database,
 * WorkManager, billing, the app version, the download manager and the download folder. Every
 * provider is @Singleton, so each object is created once per app component and shared.
 */
package com.evveza.pnf.urdu_app.di.modules

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Environment

import androidx.work.WorkManager

import com.evveza.in_app_payments.BillingManager
import com.evveza.pnf.urdu_app.di.qualifiers.AppVersion
import com.evveza.pnf.urdu_app.di.qualifiers.DownloadDirectoryPath
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.HttpUrlConnectionDownloader
import com.tonyodev.fetch2core.Downloader

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Here we provide any application wide singletons that we may want throughout the app module
 */

@Module
class AppModule {

    /**
     * Handed to setNamespace when the Fetch instance is configured below.
     */
    private val FETCH_NAMESPACE = "Dhad_fetch_namspace"

    @Singleton
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Singleton
    @Provides
    fun provideDatabase(context: Context): DhadDb = DhadDb.create(context, false)

    @Singleton
    @Provides
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    // Provide the billing manager so we can handle subscriptions properly
    @Singleton
    @Provides
    fun provideBillingManager(context: Context): BillingManager {
        val manager = BillingManager.Builder(context).build()
        // initialize() runs before the manager is returned, so every consumer receives a manager
        // that has already started. Because of @Singleton, it runs only once.
        manager.initialize()
        return manager
    }

    @AppVersion
    @Singleton
    @Provides
    fun provideAppVersion(context: Context): String {
        var appVersion: String = ""
        try {
            // Falls back to the empty string when the package manager, the package info or
            // versionName is null.
            appVersion = context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName ?: appVersion
        } catch (e: PackageManager.NameNotFoundException) {
            // The error is printed and swallowed, so callers get "" instead of an exception.
            e.printStackTrace()
        }

        return appVersion
    }

    @Singleton
    @Provides
    fun provideDownloadManager(context: Context): Fetch {
        // Allows at most 3 downloads at once. The PARALLEL downloader type lets one file be
        // fetched in several chunks at the same time.
        val fetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(3)
            .enableLogging(true)
            .setHttpDownloader(HttpUrlConnectionDownloader(Downloader.FileDownloaderType.PARALLEL))
            .setNamespace(FETCH_NAMESPACE)
            .build()

        return Fetch.getInstance(fetchConfiguration)
    }

    /**
     * Resolves to the app-specific Downloads folder on external storage, computed once.
     */
    @Singleton
    @DownloadDirectoryPath
    @Provides
    fun provideDownloadDirectoryPath(context: Context): String = context.getExternalFilesDir(
        Environment.DIRECTORY_DOWNLOADS).toString()

}
