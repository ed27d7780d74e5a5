/*
 * Wraps the categories repository's invalidate call in a Single that runs on the disk IO scheduler
 * and succeeds with Unit once the call returns.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.categories

import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class InvalidateCategoriesUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    appSchedulers: AppSchedulers
) :
    BaseUseCase(appSchedulers) {

    fun execute(): Single<Unit> {
        // Single.create waits until subscription to run anything, so an unsubscribed result never
        // invalidates. An exception thrown by invalidate reaches the subscriber as an error
        // instead of success.
        return Single.create { emitter ->
            categoriesRepository.invalidate()
            emitter.emitSuccess(Unit)
        }
            .subscribeOn(appSchedulers.diskIO)
    }
}
