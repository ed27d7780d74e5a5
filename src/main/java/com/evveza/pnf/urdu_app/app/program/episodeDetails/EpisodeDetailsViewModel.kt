package com.evveza.pnf.urdu_app.app.program.episodeDetails

import androidx.lifecycle.LiveData

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode

/**
 * Contract the episode screen works against: program must be set before loadEpisode, both load and
 * add run from a background call, and their outcomes return as LiveData events that the activity
 * marks consumed.
 */
interface EpisodeDetailsViewModel : ViewModelFacade<EpisodeViewEvent> {

    var program: ProgramDetailsDataModel?
    var episodeDetails: ProgramEpisode?
    fun loadEpisode(episodeId: Int)
    var isUserSubscribed: LiveData<Boolean>
    fun addToLibrary()
    val episodeRequestResult: LiveData<EpisodeViewEvent>
    val episodeAddedToLibrary: LiveData<EpisodeViewEvent>
    fun trackMediaStoppedIfAny()
    val addToLibraryResult: LiveData<Boolean>
}
