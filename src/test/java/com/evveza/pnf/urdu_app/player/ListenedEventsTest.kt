/*
 * Checks that a listening session becomes an analytics event. A book or episode is played for a
 * few seconds and then opened again. The profile tab is then selected and the queue text is read
 * until the event name appears. The book test uses the base class library helpers, while the
 * episode test drives the programs tab and its own PlayerActivity controller.
 */
package com.evveza.pnf.urdu_app.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.analytics.segmentQueue
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.library.form
import com.evveza.pnf.urdu_app.library.fragment
import com.evveza.pnf.urdu_app.library.homeOnLibrary
import com.evveza.pnf.urdu_app.library.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** "Book Listened" and "Episode Listened" go out when listening stops, once the user is identified. */
class ListenedEventsTest : PlayerTestBase() {

    /** The user opens the profile, which identifies them; the queued events then reach Segment. */
    private fun sent(home: HomeActivity, event: String): String {
        // Setting selectedItemId acts like tapping the profile tab, so the screen that identifies
        // the user opens.
        home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation).selectedItemId = R.id.profile
        playUntil { segmentQueue().contains("\"$event\"") }
        return segmentQueue()
    }

    /**
     * Reads only the first match, with or without quotes around the number. With several events
     * queued, this is the earliest secondsListened value.
     */
    private fun secondsListened(queue: String) =
        Regex("\"secondsListened\":\"?(\\d+)").find(queue)!!.groupValues[1].toInt()

    @Test
    fun bookListenedWhenTheLibraryOpensABookAgain() {
        subscriberWithBook(15)
        val home = openLibrary()
        val player = openPlayerFromLibrary(home)
        // Three shown seconds of play, so the later check for at least 2 seconds leaves a second
        // of slack.
        playUntil { nextTick(player) >= 3 }
        backToLibrary(home, player)
        // Opening the book a second time is what ends the first session.
        openPlayerFromLibrary(home)
        val queue = sent(home, "Book Listened")
        assertTrue(queue, queue.contains("\"bookId\":\"15\"") && secondsListened(queue) >= 2)
    }

    @Test
    fun episodeListenedWhenTheProgramsTabPlaysAnEpisodeAgain() {
        // Episode 6 is the first of the free podcast "Open Questions" (program 2).
        form("PUT", "app/program-library", "episode_id=6", loggedIn())
        val home = homeOnLibrary()
        // Waits until the programs list holds four rows; index 3 is the row for episode 6.
        playUntil { home.fragment<ProgramsLibraryFragment>()?.view?.findViewById<RecyclerView>(R.id.libraryProgramsRV)?.adapter?.itemCount == 4 }
        val list = home.fragment<ProgramsLibraryFragment>()!!.requireView().findViewById<RecyclerView>(R.id.libraryProgramsRV)
        val playEpisode = { list.rows()[3].findViewById<View>(R.id.thumbnailWrapper).performClick() }

        playEpisode()
        // Home's started intent is handed to a fresh PlayerActivity controller, because this path
        // does not go through openPlayerFromLibrary.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val player = controller.get()
        playUntil { nextTick(player) >= 3 }
        assertEquals("Episode 1", player.text(R.id.mediaTitleSecondary))
        player.onBackPressed()
        // The first player is fully destroyed before the episode is played again, so the second
        // tap is what closes the session.
        controller.pause().stop().destroy()
        playEpisode()
        val queue = sent(home, "Episode Listened")
        assertTrue(queue, queue.contains("\"programId\":\"2\"") && queue.contains("\"episodeId\":\"6\"") && secondsListened(queue) >= 2)
    }
}
