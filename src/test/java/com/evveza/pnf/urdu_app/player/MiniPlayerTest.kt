/*
 * Tests the mini-player bar on Home and inside the chapters sheet. followPlayer subscribes to the
 * player's state stream and keeps playing and seconds current, so it can only run once
 * DhadPlayer.instance exists. Home is paused and stopped while the player is open, then restarted
 * after back, so the bar appears as it would on return. The tests toggle play/pause, open the
 * player from the bar, swipe the bar away and compare the server's saved position with the last
 * seconds seen.
 */
package com.evveza.pnf.urdu_app.player

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evveza.playerlibrary.DhadPlayer
import com.evveza.playerlibrary.PlayerState
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.player.ChaptersFragment
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

class MiniPlayerTest : PlayerTestBase() {

    /**
     * The last values seen on the state stream. Paused clears playing but leaves seconds as it
     * was.
     */
    private var playing = false
    private var seconds = 0L

    private fun followPlayer() {
        DhadPlayer.instance!!.state.subscribe {
            // Integer division truncates, so 4999 ms gives 4 seconds.
            if (it is PlayerState.Playing) { playing = it.isPlaying; seconds = it.elapsedTimeInMilis / 1000 }
            if (it is PlayerState.Paused) playing = false
        }
    }

    @Test
    fun libraryMiniPlayerShowsTogglesAndOpensThePlayer() {
        subscriberWithBook(1)
        val home = openLibrary()
        val player = openPlayerFromLibrary(home)
        // Home goes through pause and stop as it would behind the player, so the later restart and
        // resume replay the lifecycle that shows the bar.
        homeController.pause().stop()
        playUntil { player.text(R.id.elapsedTime).isNotEmpty() }
        // Subscribed only after the player shows a time, when DhadPlayer.instance is set.
        followPlayer()
        player.onBackPressed()
        homeController.restart().resume()

        val container = home.findViewById<View>(R.id.miniPlayer)
        playUntil { container.visibility == View.VISIBLE && container.findViewById<TextView>(R.id.mini_player_title).text == "The Quiet Harbour" }
        container.findViewById<View>(R.id.mini_player_play_pause).performClick()
        playUntil { !playing }
        container.findViewById<View>(R.id.mini_player_play_pause).performClick()
        playUntil { playing }

        // The container's first child is the bar itself; its click is what opens the player.
        val bar = (container as ViewGroup).getChildAt(0)
        bar.performClick()
        var opened: android.content.Intent? = null
        // The bar's start of the player is not immediate, so the started intent is polled.
        playUntil { opened = shadowOf(home).nextStartedActivityForResult?.intent; opened != null }
        assertEquals(PlayerActivity::class.java.name, opened!!.component!!.className)
        assertTrue(opened!!.getBooleanExtra("ARG_OPENED_FROM_MINI_PLAYER", false))
    }

    @Test
    fun swipeClosesTheBarPausesAndSavesThePosition() {
        val token = subscriberWithBook(15)
        val home = openLibrary()
        val player = openPlayerFromLibrary(home)
        homeController.pause().stop()
        playUntil { player.text(R.id.elapsedTime).isNotEmpty() }
        followPlayer()
        backToLibrary(home, player)
        homeController.restart().resume()
        val container = home.findViewById<View>(R.id.miniPlayer)
        // At least four seconds of play are needed, so the saved stop_at can be checked for a
        // value of 3 or more.
        playUntil { container.visibility == View.VISIBLE && seconds >= 4 }

        // A quick sideways drag along the title (right to left, the layout being right-to-left).
        val bar = (container as ViewGroup).getChildAt(0)
        val start = SystemClock.uptimeMillis()
        // Six events 10 ms apart: a down at x 250, four moves and an up at x 50. Each step moves
        // 40 px left, for 200 px over 50 ms in all.
        for (i in 0..5) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            bar.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, 250f - i * 40f, 30f, 0))
        }
        playUntil { container.visibility == View.GONE && !playing }
        // The bar saved the position it paused at; the player had handed back an earlier one.
        playUntil {
            val item = serverItem(token)
            // The saved item must sit at chapter 1, at least 3 seconds in, and within one second
            // of the last seconds the state stream reported.
            item.get("stop_at_chapter").asInt == 1 && item.get("stop_at").asLong >= 3 && abs(item.get("stop_at").asLong - seconds) <= 1
        }
    }

    @Test
    fun chaptersSheetShowsTheMiniPlayer() {
        val player = playing(1)
        player.findViewById<View>(R.id.trackList).performClick()
        waitUntil { (player.supportFragmentManager.findFragmentByTag("ChaptersFragment") as? ChaptersFragment)?.dialog != null }
        val sheet = (player.supportFragmentManager.findFragmentByTag("ChaptersFragment") as ChaptersFragment).dialog!!
        playUntil { sheet.findViewById<TextView>(R.id.mini_player_title)?.text == "The Quiet Harbour" }
    }
}
