/*
 * Opens library book 3 playing Chapter 1, then picks the third row of the chapters sheet. It
 * records every secondary title shown until Chapter 3 appears, which shows the player jumps there
 * without playing Chapter 2 on the way.
 */
package com.evveza.pnf.urdu_app.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.player.ChaptersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChooseChapterTest : PlayerTestBase() {

    @Test
    fun chosenChapterPlaysWithoutTheOnesBefore() {
        val player = playing(3)
        assertEquals("Chapter 1", player.text(R.id.mediaTitleSecondary))
        assertTrue(player.findViewById<View>(R.id.mediaTitleSecondary).isShown)
        player.findViewById<View>(R.id.trackList).performClick()
        // The sheet's dialog exists only some time after the fragment is added, so the test waits
        // for it before looking up its list.
        waitUntil { (player.supportFragmentManager.findFragmentByTag("ChaptersFragment") as? ChaptersFragment)?.dialog != null }
        val sheet = player.supportFragmentManager.findFragmentByTag("ChaptersFragment") as ChaptersFragment
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvChapters)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        // Adapter position 2 is the third row, the one for Chapter 3.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val titles = mutableListOf<String>()
        // The title is sampled on every playUntil round, so a Chapter 2 shown for even one round
        // would end up in titles.
        playUntil { titles.add(player.text(R.id.mediaTitleSecondary)); titles.last() == "Chapter 3" }
        assertFalse(titles.contains("Chapter 2"))
    }
}
