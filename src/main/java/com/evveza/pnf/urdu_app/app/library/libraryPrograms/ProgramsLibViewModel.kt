/*
 * Contract the programs library screen observes: load results as events, a subscription flag, a
 * load trigger and media-stop tracking.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms

import androidx.lifecycle.LiveData

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface ProgramsLibViewModel : ViewModelFacade<ProgramsLibViewEvent> {
    val libraryRequestResult: LiveData<ProgramsLibViewEvent>

    val isUserSubscribed: LiveData<Boolean>

    fun loadProgramsLibrary()

    fun trackMediaStoppedIfAny()
}
