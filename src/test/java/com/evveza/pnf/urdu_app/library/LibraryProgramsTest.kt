/*
 * Tests of the programs part of the library. One test follows an episode through a form request
 * and expects both the episode and its program as rows. It then checks that each row opens its own
 * details screen. The other test checks the placeholder shown when nothing is followed.
 */
package com.evveza.pnf.urdu_app.library

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class LibraryProgramsTest : LibraryTest() {

    @Test
    fun followedEpisodeShowsWithItsProgramAndOpensDetails() {
        val token = loggedIn()
        // Episode 6 belongs to the free podcast "Open Questions" (program 2), which needs no subscription.
        assertEquals(200, form("PUT", "app/program-library", "episode_id=6", token))
        val home = homeOnLibrary()
        val tab = home.fragment<ProgramsLibraryFragment>()!!
        val list = tab.requireView().findViewById<RecyclerView>(R.id.libraryProgramsRV)
        // Four rows are expected; the test checks the program title at index 1 and the episode at
        // index 3.
        waitUntil { list.adapter!!.itemCount == 4 }
        val rows = list.rows()
        assertEquals("Open Questions", rows[1].findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Episode 1", rows[3].findViewById<TextView>(R.id.title).text.toString())

        // A program row opens program details, while an episode row opens episode details.
        rows[1].performClick()
        assertEquals(ProgramDetailsActivity::class.java.name, nextStarted(home).component!!.className)
        rows[3].performClick()
        assertEquals(EpisodeDetailsActivity::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun emptyProgramLibraryShowsPlaceholder() {
        loggedIn()
        val tab = homeOnLibrary().fragment<ProgramsLibraryFragment>()!!
        waitUntil { tab.requireView().findViewById<View>(R.id.noItemsPlaceholder).visibility == View.VISIBLE }
    }
}
