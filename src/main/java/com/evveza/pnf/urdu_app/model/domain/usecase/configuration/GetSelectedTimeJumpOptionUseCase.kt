/*
 * Streams the currently selected TimeJumpOption from the configuration repository, subscribed on
 * the disk IO scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedTimeJumpOptionUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Observable<TimeJumpOption> {

        // Emissions stay on the repository's or disk IO thread because no observeOn is added. This
        // value pairs with ChangeTimeJumpAmountUseCase, which writes the option.
        return configurationRepository.getSelectedTimeJumpOption()
            .subscribeOn(appSchedulers.diskIO)

    }
}
