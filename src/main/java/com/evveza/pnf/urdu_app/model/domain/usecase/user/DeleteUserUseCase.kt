/*
 * Deletes the current user through the user repository and signs out through the auth repository
 * only after the deletion succeeds. The work starts as soon as execute is called, and the returned
 * Disposable cancels it.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.user

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class DeleteUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Disposable =
        userRepository.deleteUser()
            .subscribeOn(appSchedulers.diskIO)
            .subscribe({
                // There is no observeOn, so sign-out runs on whatever thread the deletion reports
                // success.
                authRepository.signOut()
            }, {
                // Deletion failed; the user stays signed in.
            })
}
