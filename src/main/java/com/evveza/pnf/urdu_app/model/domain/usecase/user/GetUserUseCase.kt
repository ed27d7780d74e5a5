/*
 * Supplies the user as an Observable, either read straight from the repository on the disk
 * scheduler, or read only after a network refresh has finished.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.user

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(forceRefresh: Boolean = false): Observable<User> {
        return if (forceRefresh) {
            // The refresh runs on the network scheduler, then switches to disk to read the user.
            // If the refresh fails, the error ends the stream and no stored user is emitted.
            userRepository.refreshUser()
                .subscribeOn(appSchedulers.networkIO)
                .observeOn(appSchedulers.diskIO)
                .flatMapObservable { userRepository.user }
        } else {
            userRepository.user
                .subscribeOn(appSchedulers.diskIO)
        }
    }
}
