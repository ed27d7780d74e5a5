/*
 * Tests the sleep timer with Rx time under the test's control. playing() routes Rx's computation
 * scheduler to rxTime before the player is built, then records every player state after playback
 * has started. chooseTimer opens the features sheet and taps a timer row. pausesOnlyAfter moves Rx
 * time in two jumps, asserting no pause after the first and a pause after the second. The last
 * test recreates the activity with the sheet open and checks that the sheet and its timer list
 * come back.
 */
package com.evveza.pnf.urdu_app.player

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evveza.playerlibrary.DhadPlayer
import com.evveza.playerlibrary.PlayerState
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class SleepTimerTest : PlayerTestBase() {

    /** The player's one-second timers run on Rx's computation scheduler; here the test moves its time. */
    private val rxTime = TestScheduler()

    /**
     * Drops the scheduler handler so later tests get Rx's own schedulers again.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** Opens the player on a subscriber's library book, plays it and records the player's states. */
    private fun playing(): Pair<PlayerActivity, List<PlayerState>> {
        // Installed before the player exists, so the player's requests for the computation
        // scheduler get rxTime.
        RxJavaPlugins.setComputationSchedulerHandler { rxTime }
        subscriberWithBook(1)
        val player = openPlayerFromLibrary(openLibrary())
        // Rx time moves 20 ms each round alongside the looper, because the elapsed time shown
        // depends on those timers firing.
        playUntil(step = { rxTime.advanceTimeBy(20, TimeUnit.MILLISECONDS) }) { player.text(R.id.elapsedTime).isNotEmpty() }
        val states = mutableListOf<PlayerState>()
        // Subscribed after playback has started, so states holds only what follows; the pause
        // checks look for Paused in it.
        DhadPlayer.instance!!.state.subscribe { states.add(it) }
        return player to states
    }

    /** Picks the sleep timer option at [position] from the player's features sheet. */
    private fun chooseTimer(player: PlayerActivity, position: Int) {
        player.findViewById<View>(R.id.menu).performClick()
        waitUntil { player.supportFragmentManager.findFragmentByTag("PlayerFeatures")?.view != null }
        player.supportFragmentManager.findFragmentByTag("PlayerFeatures")!!.requireView()
            .findViewById<View>(R.id.sleepOptionLayout).performClick()
        waitUntil { player.findViewById<RecyclerView>(R.id.timerList)?.findViewHolderForAdapterPosition(position) != null }
        player.findViewById<RecyclerView>(R.id.timerList).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Moves Rx time on by [before] minutes with no pause recorded, then by [after] minutes until playback pauses. */
    private fun pausesOnlyAfter(states: List<PlayerState>, before: Long, after: Long) {
        rxTime.advanceTimeBy(before, TimeUnit.MINUTES)
        // Used only to let queued main-thread work run before the no-pause assertion.
        waitUntil { true }
        assertTrue(states.none { it is PlayerState.Paused })
        rxTime.advanceTimeBy(after, TimeUnit.MINUTES)
        waitUntil { states.any { it is PlayerState.Paused } }
    }

    @Test
    fun sleepTimerPausesPlaybackWhenItsLimitIsReached() {
        val (player, states) = playing()
        chooseTimer(player, 1)
        // Row 1 gives an 8-minute limit (480 s). Seven minutes must not pause playback, and two
        // more (9 in all) must.
        assertEquals(8 * 60L, DhadPlayer.instance!!.sleepTimerLimit)
        pausesOnlyAfter(states, 7, 2)
    }

    @Test
    fun aNewSleepTimerReplacesTheRunningOne() {
        val (player, states) = playing()
        chooseTimer(player, 1)
        // Five minutes already count on the 8-minute timer when row 2 replaces it.
        rxTime.advanceTimeBy(5, TimeUnit.MINUTES)
        chooseTimer(player, 2)
        // Row 2 gives a 15-minute limit (900 s).
        assertEquals(15 * 60L, DhadPlayer.instance!!.sleepTimerLimit)

        // the 8-minute timer's count passes 15 minutes in the first 11; only the new one's limit counts
        pausesOnlyAfter(states, 11, 5)
    }

    @Test
    fun theFeaturesSheetStillOffersTheTimerAfterTheScreenTurns() {
        val (player, _) = playing()
        player.findViewById<View>(R.id.menu).performClick()
        waitUntil { player.supportFragmentManager.findFragmentByTag("PlayerFeatures")?.view != null }

        // recreate builds a new activity as a rotation would. playerController.get() then returns
        // that new instance, which the rest of the test must use instead of player.
        playerController.recreate()
        val turned = playerController.get()
        waitUntil { turned.supportFragmentManager.findFragmentByTag("PlayerFeatures")?.view != null }
        val sheet = turned.supportFragmentManager.findFragmentByTag("PlayerFeatures")!!.requireView()
        assertEquals("The Quiet Harbour", sheet.findViewById<TextView>(R.id.mediaTitleTV).text.toString())
        sheet.findViewById<View>(R.id.sleepOptionLayout).performClick()
        waitUntil { turned.findViewById<RecyclerView>(R.id.timerList)?.findViewHolderForAdapterPosition(1) != null }
    }
}
