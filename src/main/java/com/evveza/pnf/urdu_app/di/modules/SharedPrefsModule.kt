/*
 * Supplies locally stored values: one private SharedPreferences file, the saved JWT token read
 * through SharedPrefsStorage, and the fixed list of time jump choices.
 */
package com.evveza.pnf.urdu_app.di.modules

import android.content.Context
import android.content.SharedPreferences

import com.evveza.pnf.urdu_app.di.qualifiers.JwtToken
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Here we provide values that may be stored locally on a user's device
 */

@Module
class SharedPrefsModule {

    companion object {
        /**
         * Renaming this file name would make previously saved preferences unreadable.
         */
        private const val SHARED_PREFS_NAME = "userPrefs"
    }

    @Provides
    @Singleton
    fun provideSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            SHARED_PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    @JwtToken
    @Provides
    fun provideJwtToken(storage: SharedPrefsStorage): String = storage.jwtToken ?: ""

    /**
     * The list order is SHORT, MEDIUM, LONG, and consumers receive it in that order.
     */
    @Provides
    @Singleton
    fun provideTimeJumpOptions(): List<TimeJumpOption> = listOf(
        TimeJumpOption.SHORT,
        TimeJumpOption.MEDIUM,
        TimeJumpOption.LONG,
    )

}
