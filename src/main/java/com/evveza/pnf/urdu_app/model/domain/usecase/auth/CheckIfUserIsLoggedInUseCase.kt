/*
 * Reports whether a user is logged in, as a Single that reads the repository's answer on the disk
 * scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class CheckIfUserIsLoggedInUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Single<Boolean> {
        // Single.create defers the isUserLoggedIn call until subscription, so the read runs on
        // diskIO, not on the caller's thread.
        return Single.create<Boolean> { downstream ->
            downstream.emitSuccess(authRepository.isUserLoggedIn())
        }
            .subscribeOn(appSchedulers.diskIO)
    }
}
