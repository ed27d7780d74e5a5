/*
 * Registers injectors for the two WorkManager workers, so the dispatching injector can fill their
 * @Inject fields when they start.
 */
package com.evveza.pnf.urdu_app.di.modules

import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Here we added the workers that need to be injected
 */

@Module
abstract class WorkersInjectionModule {

    /**
     * Dagger keys the injector by the returned type, UpdateStopAtWorker, not by the method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeUploadStopAtWorker(): UpdateStopAtWorker

    @ContributesAndroidInjector
    abstract fun contributeUploadReceiptWorker(): UploadReceiptWorker

}
