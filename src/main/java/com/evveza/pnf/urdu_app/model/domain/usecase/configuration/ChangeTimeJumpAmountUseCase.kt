/*
 * Saves the chosen time jump option through the configuration repository inside a Single that
 * succeeds with Unit after the call returns.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration

import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class ChangeTimeJumpAmountUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(timeJumpOption: TimeJumpOption): Single<Unit> {

        // No subscribeOn is applied, so changeTimeJumpAmount runs on whichever thread subscribes,
        // unlike the toggle use case. The write is deferred until subscription, and an exception
        // it throws becomes the Single's error.
        return Single.create {
            configurationRepository.changeTimeJumpAmount(timeJumpOption)
            it.emitSuccess(Unit)
        }
    }
}
