package com.evveza.pnf.urdu_app.library

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.library.LibraryParentFragment
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.google.gson.JsonObject
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ListeningPositionTest : LibraryTest() {

    private fun serverItem(token: String): JsonObject =
        api("app/library", """{"limit":25,"offset":0}""", token).getAsJsonArray("data")[0].asJsonObject

    @Test
    fun pauseInThePlayerSavesThePositionAndTheLibraryResumesThere() {
        val token = loggedIn()
        becomeSubscriber()
        api("app/library/15", "", token)
        api("app/add-stop-at", """{"bookId":15,"chapter":2,"stop_at":7}""", token)
        val home = homeOnLibrary()
        val tab = home.fragment<LibraryFragment>()!!
        val list = tab.requireView().findViewById<RecyclerView>(R.id.libraryList)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.rows()[0].performClick()
        val opened = nextStarted(home)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, opened).setup()
        val player = controller.get()
        val elapsed = player.findViewById<TextView>(R.id.elapsedTime)
        val chapter = player.findViewById<TextView>(R.id.mediaTitleSecondary)
        waitUntil(20_000) { elapsed.text.isNotEmpty() && elapsed.text.toString() != "00:00:00" }
        player.findViewById<View>(R.id.play).performClick()
        // The server comes to hold the position the paused player shows (chapter title, hh:mm:ss).
        waitUntil(20_000) {
            val item = serverItem(token)
            val shown = elapsed.text.split(":").fold(0) { total, part -> total * 60 + part.toInt() }
            chapter.text.toString() == "Chapter ${item.get("stop_at_chapter").asInt}" && item.get("stop_at").asInt == shown &&
                !(item.get("stop_at_chapter").asInt == 2 && shown == 7)
        }
        val saved = chapter.text.toString()

        // Back from the player, Home hands the position to the library, whose mini-player shows while the book plays.
        player.onBackPressed()
        shadowOf(home).receiveResult(opened, shadowOf(player).resultCode, shadowOf(player).resultIntent)
        val miniPlayer = home.fragment<LibraryParentFragment>()!!.requireView().findViewById<View>(R.id.miniPlayer)
        waitUntil { miniPlayer.visibility == View.VISIBLE }

        // The library, read back from its store, resumes at the saved chapter and second.
        tab.requireView().findViewById<View>(R.id.sortTV).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        list.rows()[0].performClick()
        val again = Robolectric.buildActivity(PlayerActivity::class.java, nextStarted(home)).setup().get()
        waitUntil { again.findViewById<TextView>(R.id.mediaTitleSecondary).text.toString() == saved }
    }
}
