/*
 * Signs the user out by clearing the library and chapter tables, signing out through the
 * repository and resetting analytics identification, all inside one Single on the disk scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class SignOutUseCase
@Inject
constructor(
    private val authRepository: AuthRepository,
    private val db: DhadDb,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Single<Unit> {
        // The steps run in order on subscription, and if one throws, Single.create passes the
        // error downstream and skips the rest.
        return Single.create<Unit> { downstream ->
            db.library().deleteAll()
            db.chapters().deleteAll()
            authRepository.signOut()
            MyApplication.analyticsManager.resetIdentification()
            downstream.emitSuccess(Unit)
        }
            .subscribeOn(appSchedulers.diskIO)
    }
}
