/*
 * Fetches the Configuration from the configuration repository as a Single, subscribed on the
 * network IO scheduler rather than disk IO.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.pojo.Configuration
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetConfigurationUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Single<Configuration> {
        // Among these use cases, only this one uses networkIO. A failed fetch surfaces as the
        // Single's error, and nothing here retries or supplies a default.
        return configurationRepository
            .getConfiguration()
            .subscribeOn(appSchedulers.networkIO)
    }
}
