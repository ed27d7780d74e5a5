/*
 * Declares the singleton-scoped object graph that injects MyApplication, assembled from the
 * modules listed below. A caller gets it through the Builder: the Application and Context given
 * there are bound as instances, so any module can take them as parameters. build() then yields the
 * component, which injects the application through its AndroidInjector contract.
 */
package com.evveza.pnf.urdu_app.di

import android.app.Application
import android.content.Context

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule
import com.evveza.pnf.urdu_app.di.modules.AppModule
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule
import com.evveza.pnf.urdu_app.di.modules.NetworkModule
import com.evveza.pnf.urdu_app.di.modules.RepositoryModule
import com.evveza.pnf.urdu_app.di.modules.SharedPrefsModule
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule
import com.evveza.pnf.urdu_app.di.modules.viewmodel.ViewModelModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * The application component; DaggerAppComponent implements it.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        SharedPrefsModule::class,
        AppModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        ViewModelModule::class,
        ActivityBuildersModule::class,
        DialogBuildersModule::class,
        WorkersInjectionModule::class
    ]
)
interface AppComponent : AndroidInjector<MyApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun context(context: Context): Builder

        fun build(): AppComponent
    }
}
