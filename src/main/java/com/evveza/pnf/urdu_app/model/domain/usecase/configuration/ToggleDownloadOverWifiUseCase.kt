/*
 * Flips the download-over-Wi-Fi setting through the configuration repository inside a Single that
 * runs on the disk IO scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.configuration

import com.evveza.pnf.urdu_app.extensions.rx.emitSuccess
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class ToggleDownloadOverWifiUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository, appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(): Single<Unit> {
        // Each subscription toggles once more, so subscribing twice restores the original value.
        // An exception from the toggle becomes the Single's error instead of Unit.
        return Single.create {
            configurationRepository.toggleDownloadOverWifi()
            it.emitSuccess(Unit)
        }.subscribeOn(appSchedulers.diskIO)
    }
}
