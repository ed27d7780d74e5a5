/*
 * Registers an account from a username or email and a password, and returns the sign-up response
 * on the network scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.SignUpResponse
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class SignUpUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(usernameOrEmail: String, password: String): Single<SignUpResponse> {
        // Unlike login, no user refresh follows, and the caller gets the response as it came.
        return authRepository.signUp(usernameOrEmail, password)
            .subscribeOn(appSchedulers.networkIO)
    }
}
