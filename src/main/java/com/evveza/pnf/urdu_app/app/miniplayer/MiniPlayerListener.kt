/*
 * Callbacks for a tap or swipe on the mini player and for library playback status.
 */
package com.evveza.pnf.urdu_app.app.miniplayer

interface MiniPlayerListener {
    fun onMiniPlayerClicked(mediaId: Int, isBook: Boolean, isProgram: Boolean)
    fun onMiniPlayerSwiped()
    fun isLibraryMediaPlaying(status: Boolean)
}
