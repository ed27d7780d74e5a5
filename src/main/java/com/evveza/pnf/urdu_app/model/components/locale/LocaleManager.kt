package com.evveza.pnf.urdu_app.model.components.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app's stored language to contexts; the app's own texts are Arabic, so that is the
 * language until another is stored.
 */
class LocaleManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val language: String
        get() = prefs.getString(KEY_LANGUAGE, ARABIC) ?: ARABIC

    /**
     * Updates the context's resources to the stored locale and returns a context created with it,
     * for attachBaseContext.
     */
    fun setLocale(context: Context): Context {
        val locale = Locale(language)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    companion object {
        private const val PREFS_NAME = "localePrefs"
        private const val KEY_LANGUAGE = "KEY_LANGUAGE"
        private const val ARABIC = "ar"
    }
}
