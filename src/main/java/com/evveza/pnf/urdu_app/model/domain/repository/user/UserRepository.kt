/*
 * Contract for reading the current user, following refresh progress as a state stream, refreshing
 * the user and deleting it.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.user

import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import com.evveza.pnf.urdu_app.model.domain.repository.State
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserRepository {

    val state: Observable<State>
    val user: Observable<User>

    fun refreshUser(): Single<Unit>
    fun deleteUser(): Completable
}
