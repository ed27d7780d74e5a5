/*
 * Sets up the app process. Dagger builds the component from AppInjector and fills the injected
 * fields during super.onCreate, after which subscriptions, analytics and two notification channels
 * are started. The locale is applied when the base context is attached and again on each
 * configuration change, through a LocaleManager kept in a static field. On low memory the download
 * manager is closed and any shared player is released. Static fields give other code the instance,
 * the locale manager and the analytics manager.
 */
package com.evveza.pnf.urdu_app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.evveza.analytics.AnalyticsManager;
import com.evveza.playerlibrary.DhadPlayer;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.di.AppInjector;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.components.locale.LocaleManager;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepository;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

public class MyApplication extends DaggerApplication {

    /**
     * Channel ids registered by createNotificationChannel and createNotificationChannels; a
     * notification posted on API 26 and up must use a registered id.
     */
    public static final String CHANNEL_ID = "exampleServiceChannel";
    public static final String CHANNEL_2_ID = "channel2";

    private static final String TAG = "MyApplication";
    private static MyApplication mInstance;

    public static LocaleManager localeManager;

    public static AnalyticsManager analyticsManager;

    /**
     * Lazy delays building the SharedPrefsStorage until get is first called on it.
     */
    @Inject
    protected Lazy<SharedPrefsStorage> sharedPrefsStorageProvider;

    @Inject
    protected SubscriptionsRepository subscriptionsRepository;
    @Inject
    protected FileDownloadManager fileDownloadManager;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppInjector.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The static locale manager is created here, before onCreate, so it already exists when
        // onConfigurationChanged runs; the context returned by setLocale becomes the base context.
        localeManager = new LocaleManager(base);
        super.attachBaseContext(localeManager.setLocale(base));
        Log.d(TAG, "attachBaseContext");
        // MultiDex.install needs the base context that the super call sets, so it has to come
        // after that call.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the locale again through the same manager after every configuration change.
        localeManager.setLocale(this);
        Log.d(TAG, "onConfigurationChanged: " + newConfig.locale.getLanguage());
    }


    private void createNotificationChannels() {
        // Notification channels exist only on API 26 and up, so older devices skip this block and
        // create nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel2 = new NotificationChannel(
                    CHANNEL_2_ID,
                    "Channel 2",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel2.setDescription("This is Channel 2");

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel2);
        }
    }

    @Override
    public void onLowMemory() {
        // Releases the player only when one exists; getInstance is called once for the null check
        // and again for release.
        fileDownloadManager.close();

        if (DhadPlayer.Companion.getInstance() != null) {
            DhadPlayer.Companion.getInstance().release();
        }
        super.onLowMemory();
    }

    @Override
    public void onCreate() {
        // DaggerApplication's onCreate performs the injection, so it must run before
        // subscriptionsRepository is used below.
        super.onCreate();

        mInstance = this;

        subscriptionsRepository.init();

        // analytics init
        initializeAnalytics();

        createNotificationChannels();
        createNotificationChannel();
    }

    private void initializeAnalytics() {
        analyticsManager = new AnalyticsManager(this);
        analyticsManager.init(true);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Example Service Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );
            // A null sound and null attributes make this channel's notifications silent even
            // though their importance is high.
            serviceChannel.setSound(null, null);


            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    public void forceUpdate() {
        Intent intent = ForceUpdateActivity.newIntent(this);
        startActivity(intent);
    }

    public void openOnboarding() {
        Intent intent = SplashActivity.newIntent(this);
        startActivity(intent);
    }


    /**
     * Returns the instance stored in onCreate; if onCreate has not stored one yet, it constructs a
     * new MyApplication and keeps that one instead.
     */
    public static MyApplication getInstance() {
        if (mInstance == null) {
            mInstance = new MyApplication();
        }
        return mInstance;
    }
}
