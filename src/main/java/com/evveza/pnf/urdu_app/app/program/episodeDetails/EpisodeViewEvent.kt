/*
 * Sealed set of one-off episode-screen events (load result, add result, invalidation), each
 * carrying a mutable consumed flag that starts false so a receiver can mark it handled.
 */
package com.evveza.pnf.urdu_app.app.program.episodeDetails

import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode

sealed class EpisodeViewEvent(var consumed: Boolean = false) {
    data class EpisodeLoadSuccess(val model: ProgramEpisode) : EpisodeViewEvent()
    data class EpisodeLoadError(val throwable: Throwable) : EpisodeViewEvent()
    data class EpisodeAddedSuccess(val programId:Int,val episodeId:Int):EpisodeViewEvent()
    data class EpisodeAddedFailure(val code: String, val errorMessage: String) : EpisodeViewEvent()
    object DataInvalidated : EpisodeViewEvent()


}
