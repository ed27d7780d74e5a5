/*
 * Receives taps on ChaptersAdapter rows, for chapters or episodes.
 */
package com.evveza.pnf.urdu_app.app.player

interface ChaptersDelegate {

    fun chapterSelected(index: Int)
    fun episodeSelected(episodeIndex: Int, episodeId: Int)

}
