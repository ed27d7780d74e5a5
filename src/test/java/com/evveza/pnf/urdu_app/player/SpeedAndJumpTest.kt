/*
 * Tests the speed dialog and the seek buttons on a playing library book. Speeds are picked by
 * clicking rows in the latest AlertDialog's list and then checking the label. Jumps are measured
 * with nextTick. The last test writes a jump option into the userPrefs preferences before the
 * player opens, so the player starts with it.
 */
package com.evveza.pnf.urdu_app.player

import android.content.Context
import android.view.View
import com.evveza.pnf.urdu_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class SpeedAndJumpTest : PlayerTestBase() {

    @Test
    fun speedDialogChangesThePlaybackSpeed() {
        val player = playing(1)
        assertEquals("1.0x", player.text(R.id.speed))
        // Pairs of dialog row and expected label. The list ends on row 0, so the speed returns to
        // 1.0x.
        for ((option, shown) in listOf(1 to "1.5x", 2 to "2.0x", 0 to "1.0x")) {
            player.findViewById<View>(R.id.speed).performClick()
            val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            // performItemClick needs a row view, so the adapter builds one for that position.
            list.performItemClick(list.adapter.getView(option, null, list), option, option.toLong())
            playUntil { player.text(R.id.speed) == shown }
        }
    }

    @Test
    fun jumpsGoForwardAndBackByTheDefaultFifteenSeconds() {
        val player = playing(14)
        assertEquals("15", player.text(R.id.forwardCountTV))
        val start = nextTick(player)
        player.findViewById<View>(R.id.nextSeek).performClick()
        val forward = nextTick(player)
        assertTrue("$start -> $forward", forward - start in 15..18)
        player.findViewById<View>(R.id.prevSeek).performClick()
        val back = nextTick(player)
        // The same bounds as the notification test: play continues during each nextTick wait,
        // which widens the forward gap and narrows the back one.
        assertTrue("$forward -> $back", forward - back in 12..15)
    }

    @Test
    fun jumpAmountIsTheOneChosenInSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userPrefs", Context.MODE_PRIVATE).edit()
            .putInt("KEY_SELECTED_TIME_JUMP_OPTION", 2).commit()
        // Stored option 2 shows as 45 seconds on both the forward and backward buttons.
        val player = playing(14)
        assertEquals("45", player.text(R.id.forwardCountTV))
        assertEquals("45", player.text(R.id.backwardCountTV))
        // Waits for a tick first, so the jump starts from a known shown second.
        nextTick(player)
        player.findViewById<View>(R.id.nextSeek).performClick()
        // 45 s on from the start of a 30 s chapter is its end: the next chapter starts.
        assertTrue(nextTick(player) <= 2)
        assertEquals("Chapter 2", player.text(R.id.mediaTitleSecondary))
    }
}
