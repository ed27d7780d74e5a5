/*
 * Tests of how a listening position is kept across the player, the library, the server and the
 * device store. The first test adds a book from its details screen and stores a stop point on the
 * server. It then plays and pauses the book, and checks that the library, read again after a sort,
 * and the server both hold the paused position. The second test runs UpdateStopAtWorker through
 * WorkManager with empty input and with a serialised item, then checks the result in Room.
 */
package com.evveza.pnf.urdu_app.library

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker
import com.evveza.pnf.urdu_app.player.PlayerTestBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs

class ListeningPositionTest : PlayerTestBase() {

    @Test
    fun pauseInThePlayerSavesThePositionAndTheLibraryResumesThere() {
        val token = loggedIn()
        // The account is made a subscriber before the book is added.
        becomeSubscriber()
        // The book is added from its details, as a user adds it; a position was saved earlier on another device.
        val details = Robolectric.buildActivity(BookDetailsActivity::class.java,
            BookDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 15)).setup().get()
        val add = details.findViewById<Button>(R.id.addToLibraryButton)
        // The title is filled only after the details have loaded, and the add button is tapped
        // only after that.
        playUntil { details.findViewById<TextView>(R.id.bookTitle).text.isNotEmpty() }
        add.performClick()
        // Once the book is in the library, the button's text changes to listen_to_book.
        playUntil { add.text.toString() == details.getString(R.string.listen_to_book) }
        // Stored after the book is added, this position stands for one saved on another device.
        api("app/add-stop-at", """{"bookId":15,"chapter":2,"stop_at":7}""", token)
        val home = openLibrary()
        val player = openPlayerFromLibrary(home)
        // The first tick must fall between 7 and 9 seconds: it resumes at the stored second and
        // allows two seconds of drift.
        assertTrue(nextTick(player) in 7..9)
        assertEquals("Chapter 2", player.text(R.id.mediaTitleSecondary))
        playUntil { nextTick(player) >= 10 }
        // The play button pauses the player here, because playback is running.
        player.findViewById<View>(R.id.play).performClick()
        // The wait ends only when the server's stop_at differs from the 7 stored earlier, which
        // shows the pause wrote it.
        playUntil { serverItem(token).get("stop_at").asInt != 7 }
        val paused = shown(player)

        // Back in the library, read again from its store after a sort, the book resumes where it was paused.
        backToLibrary(home, player)
        val list = home.findViewById<RecyclerView>(R.id.libraryList)
        // The sort click makes the library read its list again from the store.
        home.fragment<LibraryFragment>()!!.requireView().findViewById<View>(R.id.sortTV).performClick()
        playUntil { list.rows().size == 1 }
        val again = openPlayerFromLibrary(home)
        val resumed = nextTick(again)
        assertEquals("Chapter 2", again.text(R.id.mediaTitleSecondary))

        // The server holds the same position.
        val item = serverItem(token)
        assertEquals(2, item.get("stop_at_chapter").asInt)
        val saved = item.get("stop_at").asInt
        // The paused position and the saved one may differ by 1 second, and the resume point may
        // be up to 2 seconds past the saved one.
        assertTrue("paused at $paused, saved $saved", abs(paused - saved) <= 1)
        assertTrue("saved $saved, resumed at $resumed", resumed in saved..saved + 2)
    }

    @Test
    fun stopAtWorkerSavesTheItemOnTheDeviceAndFailsWithoutOne() {
        subscriberWithBook(15)
        openLibrary()
        val app = RuntimeEnvironment.getApplication()
        // Opens the app's Room database to read what the library stored.
        val library = DhadDb.create(app, false).library()
        // Room is read off the main thread, as the app does.
        val stored = { runBlocking(Dispatchers.IO) { library.getLibraryDetailsForBook(15) as LibraryItem? } }
        playUntil { stored() != null }
        val work = WorkManager.getInstance(app)
        // Enqueues the worker with the given item string and waits until its state is finished;
        // the wait returns that end state.
        fun run(item: String): WorkInfo.State {
            val request = OneTimeWorkRequest.Builder(UpdateStopAtWorker::class.java)
                .setInputData(workDataOf("INPUT_DATA_LIBRARY_ITEM" to item)).build()
            work.enqueue(request)
            playUntil { work.getWorkInfoById(request.id).get().state.isFinished }
            return work.getWorkInfoById(request.id).get().state
        }
        // An empty item string must make the worker fail.
        assertEquals(WorkInfo.State.FAILED, run(""))
        // The item is copied with chapter 3, second 5 and serialised; success must leave those
        // values in Room.
        val item = stored()!!.copy(stoppedAtChapter = 3, stoppedAtChapterAtSecond = 5)
        assertEquals(WorkInfo.State.SUCCEEDED, run(item.serialise()))
        val saved = stored()!!
        assertEquals(3 to 5, saved.stoppedAtChapter to saved.stoppedAtChapterAtSecond)
    }
}
