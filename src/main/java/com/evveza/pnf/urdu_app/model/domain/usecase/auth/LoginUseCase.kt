/*
 * Logs in with email and password, then refreshes the stored user, as one Single subscribed on the
 * network scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.user.RefreshUserUseCase
import io.reactivex.Single
import javax.inject.Inject

class LoginUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    private val refreshUserUseCase: RefreshUserUseCase,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(
        email: String,
        password: String
    ): Single<Unit> {
        // The refresh starts only after login succeeds, a failed login skips it, and a failed
        // refresh fails the whole Single even though login went through.
        return authRepository.login(email, password)
            .flatMap {
                refreshUserUseCase.execute()
            }.subscribeOn(appSchedulers.networkIO)
    }
}
