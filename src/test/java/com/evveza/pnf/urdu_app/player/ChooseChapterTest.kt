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
        player.findViewById<View>(R.id.trackList).performClick()
        waitUntil { (player.supportFragmentManager.findFragmentByTag("ChaptersFragment") as? ChaptersFragment)?.dialog != null }
        val sheet = player.supportFragmentManager.findFragmentByTag("ChaptersFragment") as ChaptersFragment
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvChapters)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val titles = mutableListOf<String>()
        playUntil { titles.add(player.text(R.id.mediaTitleSecondary)); titles.last() == "Chapter 3" }
        assertFalse(titles.contains("Chapter 2"))
    }

    @Test
    fun playbackResumesAtTheSavedChapterAndSecond() {
        val token = subscriberWithBook(3)
        api("app/add-stop-at", """{"bookId":3,"chapter":2,"stop_at":20}""", token)
        val player = openPlayerFromLibrary(openLibrary())
        assertTrue(nextTick(player) in 20..22)
        assertEquals("Chapter 2", player.text(R.id.mediaTitleSecondary))
    }
}
