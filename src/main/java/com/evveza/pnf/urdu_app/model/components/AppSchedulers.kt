/*
 * Exposes RxJava schedulers as one injectable singleton, so callers choose threads through this
 * class.
 */
package com.evveza.pnf.urdu_app.model.components

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppSchedulers @Inject constructor(){

    val diskIO = Schedulers.io()
    /**
     * Network work shares the io pool with disk work.
     */
    val networkIO = diskIO
    val computation = Schedulers.computation()
    val main = AndroidSchedulers.mainThread()

    /**
     * Calls Schedulers.newThread() again on every read instead of storing it like the other
     * fields.
     */
    val newThread: Scheduler
        get() = Schedulers.newThread()
}
