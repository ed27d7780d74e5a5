/*
 * Submits a password change from an email, a reset code and the password entered twice, running
 * the repository call on the network scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class ChangePasswordUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(
        email: String,
        code: String,
        password: String,
        confirmedPassword: String
    ): Single<Unit> {
        // Both passwords go to the repository unchanged, and no comparison is made here.
        return authRepository.changePassword(email, code, password, confirmedPassword)
            .subscribeOn(appSchedulers.networkIO)
    }
}
