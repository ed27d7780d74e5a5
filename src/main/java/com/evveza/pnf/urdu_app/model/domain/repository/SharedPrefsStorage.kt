/*
 * Keeps a few settings in SharedPreferences, with in-memory copies that are loaded when the object
 * is built. Changes to the download-over-wifi and time-jump settings are also pushed through
 * BehaviorSubjects, so a new subscriber first gets the current value and then every later one.
 * Each setter updates the field, writes with apply(), and then emits. The SharedPreferences
 * instance and a single shared editor are both taken lazily from the injected provider.
 */
package com.evveza.pnf.urdu_app.model.domain.repository

import android.content.SharedPreferences

import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wraps SharedPreferences to read/write data
 */
@Singleton
class SharedPrefsStorage @Inject constructor(private val sharedPrefsProvider: Lazy<SharedPreferences>) {
    var jwtToken: String? = null
        get() = field ?: getString(KEY_JWT_TOKEN).also { field = it }
        set(value) {
            field = value
            putString(KEY_JWT_TOKEN, field)
        }

    private val sharedPrefs by lazy { sharedPrefsProvider.get() }
    /**
     * This one editor is reused for every write, and each write is synchronized on it.
     */
    private val editor by lazy { sharedPrefs.edit() }

    var downloadOverWifi: Boolean = getBoolean(KEY_DOWNLOAD_OVER_WIFI, true)
        set(value) {
            field = value
            putBoolean(KEY_DOWNLOAD_OVER_WIFI, value)
            downloadOverWifiSubject.onNext(downloadOverWifi)
        }

    var isFreeTrial: Boolean = getBoolean(KEY_IS_FREE_TRIAL, true)
        set(value) {
            field = value
            putBoolean(KEY_IS_FREE_TRIAL, value)
        }

    /**
     * Declared after downloadOverWifi, so it is seeded with the value already loaded from
     * preferences.
     */
    private val downloadOverWifiSubject = BehaviorSubject.createDefault<Boolean>(downloadOverWifi)
    val downloadOverWifiObservable: Observable<Boolean> = downloadOverWifiSubject

    var selectedTimeJumpOption: TimeJumpOption =
        TimeJumpOption.values()[getInt(KEY_SELECTED_TIME_JUMP_OPTION, TimeJumpOption.SHORT.ordinal)]
        set(value) {
            field = value
            putInt(KEY_SELECTED_TIME_JUMP_OPTION, selectedTimeJumpOption.ordinal)
            selectedTimeJumpOptionSubject.onNext(selectedTimeJumpOption)
        }

    private val selectedTimeJumpOptionSubject =
        BehaviorSubject.createDefault<TimeJumpOption>(selectedTimeJumpOption)
    val selectedTimeJumpOptionObservable: Observable<TimeJumpOption> = selectedTimeJumpOptionSubject

    fun clear() {
        // This goes through the setter, and putting a null string removes the key from the
        // preferences.
        jwtToken = null
    }

    private fun getString(key: String) = synchronized(sharedPrefs) { sharedPrefs.getString(key, null) }

    private fun putString(key: String, value: String?) {
        synchronized(editor) { editor.putString(key, value).apply() }
    }

    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return synchronized(sharedPrefs) {
            sharedPrefs.getBoolean(key, defaultValue)
        }
    }

    private fun putBoolean(key: String, value: Boolean) {
        synchronized(editor) { editor.putBoolean(key, value).apply() }
    }

    private fun getInt(key: String, defaultValue: Int): Int {
        return synchronized(sharedPrefs) {
            sharedPrefs.getInt(key, defaultValue)
        }
    }

    private fun putInt(key: String, value: Int) {
        synchronized(editor) { editor.putInt(key, value).apply() }
    }

    companion object {
        private const val KEY_JWT_TOKEN = "USER_TOKEN_PREFS"
        private const val KEY_DOWNLOAD_OVER_WIFI = "KEY_DOWNLOAD_OVER_WIFI"
        private const val KEY_IS_FREE_TRIAL = "KEY_IS_FREE_TRIAL"
        private const val KEY_SELECTED_TIME_JUMP_OPTION = "KEY_SELECTED_TIME_JUMP_OPTION"
    }
}
