/*
 * Opens a library book as a subscriber and checks that it plays Chapter 1 under the book's title
 * through PlayerService, and that Chapter 2 follows in real time.
 */
package com.evveza.pnf.urdu_app.player

import com.evveza.playerlibrary.PlayerService
import com.evveza.pnf.urdu_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PlayWithChaptersTest : PlayerTestBase() {

    @Test
    fun libraryBookPlaysItsChaptersInOrderFromTheServer() {
        subscriberWithBook(1)
        val player = openPlayerFromLibrary(openLibrary())

        // Rejecting "00:00:00" ensures the elapsed time has really moved, not just been drawn.
        playUntil { player.text(R.id.mediaTitleSecondary) == "Chapter 1" && player.text(R.id.elapsedTime).let { it.isNotEmpty() && it != "00:00:00" } }
        assertEquals("The Quiet Harbour", player.text(R.id.mediaTitle))
        assertEquals(PlayerService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        // The longer timeout lets Chapter 1 play out in real time before Chapter 2 shows.
        playUntil(30_000) {  player.text(R.id.mediaTitleSecondary) == "Chapter 2" }
    }
}
