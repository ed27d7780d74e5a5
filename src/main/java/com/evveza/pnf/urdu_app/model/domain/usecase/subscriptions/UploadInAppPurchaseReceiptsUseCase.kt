/*
 * For a logged-in user, uploads in-app purchase receipts and then refreshes the user, emitting
 * true only when both steps succeed and false otherwise.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepository
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase

import io.reactivex.Single

import javax.inject.Inject

class UploadInAppPurchaseReceiptsUseCase @Inject constructor(
        private val authRepository: AuthRepository,
        private val subscriptionsRepository: SubscriptionsRepository,
        private val userRepository: UserRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Single<Boolean> {
        // Single.just takes a value that is already computed, so login state is read when execute
        // is called, not on subscription.
        return Single.just(authRepository.isUserLoggedIn())
                .flatMap { isLoggedIn ->
                    if (isLoggedIn)
                        subscriptionsRepository.uploadReceipts()
                                .flatMap { userRepository.refreshUser() }
                                .map { true }
                                .onErrorReturn { false }
                    else
                        Single.just(false)
                }
                .subscribeOn(appSchedulers.networkIO)
    }
}
