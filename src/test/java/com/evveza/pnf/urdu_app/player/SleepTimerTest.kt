package com.evveza.pnf.urdu_app.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evveza.playerlibrary.DhadPlayer
import com.evveza.playerlibrary.PlayerState
import com.evveza.pnf.urdu_app.R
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

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun sleepTimerPausesPlaybackWhenItsLimitIsReached() {
        RxJavaPlugins.setComputationSchedulerHandler { rxTime }
        val tick = { rxTime.advanceTimeBy(20, TimeUnit.MILLISECONDS) }
        subscriberWithBook(1)
        val player = openPlayerFromLibrary(openLibrary())
        playUntil(step = tick) { player.text(R.id.elapsedTime).isNotEmpty() }
        val states = mutableListOf<PlayerState>()
        DhadPlayer.instance!!.state.subscribe { states.add(it) }

        player.findViewById<View>(R.id.menu).performClick()
        waitUntil { player.supportFragmentManager.findFragmentByTag("PlayerFeatures")?.view != null }
        player.supportFragmentManager.findFragmentByTag("PlayerFeatures")!!.requireView()
            .findViewById<View>(R.id.sleepOptionLayout).performClick()
        waitUntil { player.findViewById<RecyclerView>(R.id.timerList)?.findViewHolderForAdapterPosition(1) != null }
        player.findViewById<RecyclerView>(R.id.timerList).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(8 * 60L, DhadPlayer.instance!!.sleepTimerLimit)

        rxTime.advanceTimeBy(7, TimeUnit.MINUTES)
        waitUntil { true }
        assertTrue(states.none { it is PlayerState.Paused })
        rxTime.advanceTimeBy(2, TimeUnit.MINUTES)
        waitUntil { states.any { it is PlayerState.Paused } }
    }
}
