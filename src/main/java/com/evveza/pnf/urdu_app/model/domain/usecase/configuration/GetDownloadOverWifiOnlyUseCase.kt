/*
 * Streams the download-over-Wi-Fi-only flag from the configuration repository, subscribed on the
 * disk IO scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetDownloadOverWifiOnlyUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Observable<Boolean> {
        // Being an Observable, it can deliver later values too, such as after
        // ToggleDownloadOverWifiUseCase runs, if the repository emits changes.
        return configurationRepository.getDownloadOverWifiOnly()
            .subscribeOn(appSchedulers.diskIO)
    }
}
