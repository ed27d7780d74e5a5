package com.evveza.pnf.urdu_app.di

import com.evveza.pnf.urdu_app.MyApplication

import dagger.android.AndroidInjector

import kotlin.jvm.JvmStatic

/**
 * Builds the application's Dagger injector.
 */
class AppInjector {
    /**
     * The component builder requires both the application and the context before build(); passing
     * the same app for both makes the application the Context every provider receives.
     */
    companion object {
        /**
         * Marked @JvmStatic so it can be called as a static method from Java code.
         */
        @JvmStatic
        fun init(app: MyApplication): AndroidInjector<MyApplication> {
            return DaggerAppComponent.builder().application(app).context(app).build()
        }
    }
}
