/*
 * WorkManager job that uploads in-app purchase receipts through an injected use case. A true
 * result finishes the job, and false asks WorkManager to retry it later.
 */
package com.evveza.pnf.urdu_app.model.domain.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.evveza.pnf.urdu_app.di.InjectableRxWorker
import com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions.UploadInAppPurchaseReceiptsUseCase

import io.reactivex.Single

import javax.inject.Inject

class UploadReceiptWorker(
    context: Context,
    params: WorkerParameters,
) : InjectableRxWorker(context, params) {
    /**
     * This must be injected before createWork reads it, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var uploadInAppPurchaseReceiptsUseCase: UploadInAppPurchaseReceiptsUseCase

    override fun createWork(): Single<Result> {
        return uploadInAppPurchaseReceiptsUseCase.execute().map { isSuccess ->
            if (isSuccess)
                Result.success()
            else
                Result.retry()
        }
    }

}
