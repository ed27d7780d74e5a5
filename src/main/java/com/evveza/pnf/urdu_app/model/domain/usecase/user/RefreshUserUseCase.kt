/*
 * Wraps the repository's user refresh on the network scheduler. It emits only Unit when the
 * refresh finishes, not the user, and does nothing until subscribed.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.user

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase

import io.reactivex.Single

import javax.inject.Inject

class RefreshUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Single<Unit> =
        userRepository.refreshUser()
            .subscribeOn(appSchedulers.networkIO)
}
