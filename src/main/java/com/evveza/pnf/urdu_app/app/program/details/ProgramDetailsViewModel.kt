/*
 * Contract used by ProgramDetailsFragment: it writes programId, reads programDetails to open
 * player and episode screens, observes the four LiveData streams, and calls the actions behind the
 * adapter's buttons.
 */
package com.evveza.pnf.urdu_app.app.program.details

import androidx.lifecycle.LiveData
import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface ProgramDetailsViewModel : ViewModelFacade<ProgramDetailsDataModel> {
    var programDetails: ProgramDetailsDataModel?
    var programId: Int
    var programFollowed: LiveData<ProgramFollowedState>
    var episodeAddedToLibrary: LiveData<EpisodeAddedToLibraryState>
    var ratingStatus: LiveData<RateProgramStatus>
    var isUserSubscribed: LiveData<Boolean>
    fun trackTrailerPlayed()
    fun followProgram()
    fun rateProgram(rating: Int)
    fun addEpisodeToLibrary(episodeId: Int)
    fun trackMediaStoppedIfAny()
}
