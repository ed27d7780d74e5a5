/*
 * Actions the settings fragment invokes. Apart from getAllowedTimeJumpOptions they return nothing,
 * and the fragment receives their outcome as SettingsViewEvent values.
 */
package com.evveza.pnf.urdu_app.app.settings

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption

interface SettingsViewModel : ViewModelFacade<SettingsViewEvent> {
    fun fetchUser()
    fun signOut()
    fun changeTimeJumpAmount(timeJumpOption: TimeJumpOption)
    fun toggleDownloadOverWifi()
    fun getAllowedTimeJumpOptions(): List<Int>
}
