/*
 * Declares configuration access: a one-shot fetch of the Configuration, plus observable streams
 * and setters for the download-over-Wi-Fi flag and the selected time-jump option.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.configuration

import com.evveza.pnf.urdu_app.model.domain.pojo.Configuration
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption

import io.reactivex.Observable
import io.reactivex.Single

interface ConfigurationRepository {

    fun getConfiguration(): Single<Configuration>

    fun getDownloadOverWifiOnly(): Observable<Boolean>

    fun toggleDownloadOverWifi()

    fun getSelectedTimeJumpOption(): Observable<TimeJumpOption>

    fun changeTimeJumpAmount(timeJumpOption: TimeJumpOption)

}
