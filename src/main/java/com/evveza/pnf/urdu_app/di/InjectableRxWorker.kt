/*
 * Base class for RxWorker subclasses that need @Inject fields: when work starts, it fills them
 * from the application's injector, then runs the normal Rx work.
 */
package com.evveza.pnf.urdu_app.di

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * Lets you inject your dependencies into an [RxWorker].
 */
abstract class InjectableRxWorker(context: Context, params: WorkerParameters) : RxWorker(context,
    params
), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Injection has to happen before super.startWork(), which calls createWork(), so subclass
     * fields are ready by then. If the application context is not a HasAndroidInjector, nothing is
     * injected.
     */
    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        (applicationContext as? HasAndroidInjector)?.androidInjector()?.inject(this)
        return super.startWork()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
