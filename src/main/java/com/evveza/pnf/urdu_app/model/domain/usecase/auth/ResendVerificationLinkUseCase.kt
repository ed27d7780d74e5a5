/*
 * Requests a new verification link for an email through the repository on the network scheduler,
 * emitting Unit on success.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class ResendVerificationLinkUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(email: String): Single<Unit> {
        // Repository errors reach the subscriber unchanged.
        return authRepository.resendVerificationLink(email)
            .subscribeOn(appSchedulers.networkIO)
    }
}
