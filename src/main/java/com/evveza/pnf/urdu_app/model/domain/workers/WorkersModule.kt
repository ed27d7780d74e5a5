/*
 * Dagger module that generates an Android injector for each listed worker type, so those workers
 * can be member-injected.
 */
package com.evveza.pnf.urdu_app.model.domain.workers

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 *  Dagger module contributing injectors for the workers.
 * */
@Module
abstract class WorkersModule{
    @ContributesAndroidInjector
    abstract fun provideUpdateStopAtWorker(): UpdateStopAtWorker

    @ContributesAndroidInjector
    abstract fun provideUploadReceiptWorker(): UploadReceiptWorker

}
