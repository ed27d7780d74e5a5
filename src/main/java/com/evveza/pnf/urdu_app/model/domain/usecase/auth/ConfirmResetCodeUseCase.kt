/*
 * Verifies a password reset code through the repository on the network scheduler, and only the
 * code is sent, with no email.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class ConfirmResetCodeUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(code: String): Single<Unit> {
        // The repository call builds the Single on the caller's thread, and only subscription
        // moves to networkIO.
        return authRepository.verifyResetCode(code)
            .subscribeOn(appSchedulers.networkIO)
    }
}
