/*
 * Asks the repository to send a password reset code to the given email, subscribing on the network
 * scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class RequestResetPasswordCodeUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(email: String): Single<Unit> {
        // The Single carries only Unit, so success just means the request call completed.
        return authRepository.requestResetPasswordCode(email)
            .subscribeOn(appSchedulers.networkIO)
    }
}
