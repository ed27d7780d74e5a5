/*
 * Stores the current user along with their subscriptions, and exposes the user as a stream in
 * which the subscriptions list is filled in from its own table.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Subscription
import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataSource @Inject constructor(
        private val database: DhadDb
) {
    /**
     * The user row is written first. Subscriptions are written only when the list is non-null, and
     * a null list leaves stored subscriptions untouched.
     */
    fun insert(user: User) {
        database.users()
                .insert(user)
        user.subscriptions?.let {
            database
                    .subscriptions()
                    .insert(it)
        }
    }

    fun deleteAll() {
        database.users().deleteAll()
    }

    /**
     * combineLatest emits only after both sources have emitted, and then again each time either
     * one emits.
     */
    fun getUser(): Observable<User> {
        // defer delays getCurrentUserId until subscription time, so the id is read when the stream
        // starts rather than when getUser is called.
        return Observable.combineLatest(
                Observable.defer { database.subscriptions().getSubscriptions(database.users().getCurrentUserId()) },
                database.users().getUser(),
                BiFunction<List<Subscription>, User, User> { subscriptions, user ->
                    user.subscriptions = subscriptions
                    // The emitted User is the same object the DAO produced, mutated to carry the
                    // latest subscriptions list.
                    user
                }
        )
    }
}
