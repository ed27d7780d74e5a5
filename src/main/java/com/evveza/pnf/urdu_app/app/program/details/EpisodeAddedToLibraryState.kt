/*
 * Outcome of adding an episode to the library: both ids on success, a code and message on failure,
 * with a mutable consumed flag.
 */
package com.evveza.pnf.urdu_app.app.program.details

sealed class EpisodeAddedToLibraryState(var consumed: Boolean = false) {
    data class EpisodeAddedSuccess(val programId: Int, val episodeId: Int) :
        EpisodeAddedToLibraryState()

    data class EpisodeAddedFailure(val code: String, val errorMessage: String) :
        EpisodeAddedToLibraryState()
}
