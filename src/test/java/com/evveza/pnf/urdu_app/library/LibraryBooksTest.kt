/*
 * Robolectric tests of the library's book list, run against the test server. A subscriber's books
 * are added through the API before Home is opened on its library page. The tests then work the
 * list as a user would: tapping rows, picking entries from a row's popup menu, clicking the sort
 * label and the filter label, and firing pull to refresh. The helpers share one rule: rows() must
 * lay the list out before any row can be read or scrolled. Some tests change state shared with
 * other tests, namely the server's forceUpdate switch, the active network and the default
 * uncaught-exception handler. Each of these tests puts the state back afterwards.
 */
package com.evveza.pnf.urdu_app.library

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.evveza.playerlibrary.TrackMetadata
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.components.ErrorPlaceholderView
import com.evveza.pnf.urdu_app.extensions.tag
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class LibraryBooksTest : LibraryTest() {

    /** A subscriber with these books in the library, in this order of adding; returns the token. */
    private fun subscriberWith(vararg bookIds: Int): String {
        // loggedIn returns the session token that the API calls below send.
        val token = loggedIn()
        becomeSubscriber()
        // Each book is added in turn, and the server's reply must carry code 221; with no ids, the
        // subscriber has an empty library.
        for (id in bookIds) assertEquals(221, api("app/library/$id", "", token).get("code").asInt)
        return token
    }

    private fun LibraryFragment.list() = requireView().findViewById<RecyclerView>(R.id.libraryList)

    private fun LibraryFragment.titles() = list().rows().map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * With no titles, this waits for an empty list, as the on-device filter needs at the end of
     * the download test.
     */
    private fun LibraryFragment.waitForTitles(vararg titles: String) = waitUntil { titles() == titles.toList() }

    /** Picks the entry titled [title] from row [row]'s "more" menu, as a user does; the entry must be offered. */
    private fun LibraryFragment.pickFromMenu(row: Int, title: Int) {
        // rows() lays the list out first; without it the row's view and holder would not exist.
        val holder = list().getChildViewHolder(list().rows()[row])
        holder.itemView.findViewById<View>(R.id.moreButton).performClick()
        // The popup is read from the holder's private popupMenu field, which is why the more
        // button must be clicked before it.
        val popup = holder.javaClass.getDeclaredField("popupMenu").apply { isAccessible = true }.get(holder) as PopupMenu
        // first throws when no entry has this title, which makes a test fail if the menu does not
        // offer the entry.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == getString(title) }
        // Runs the entry's action through the menu without drawing the popup.
        popup.menu.performIdentifierAction(item.itemId, 0)
    }

    /** Picks a library filter as a user does: the filter label opens the category screen, whose answer Home reads. */
    private fun HomeActivity.pickFilter(category: Category) {
        fragment<LibraryFragment>()!!.requireView().findViewById<View>(R.id.filterTV).performClick()
        // The filter label starts the category picker; receiveResult then gives Home a RESULT_OK
        // answer carrying the category's id and name, as the picker would.
        val picker = nextStarted(this)
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent()
            .putExtra("EXTRA_SELECTED_CATEGORY_ID", category.id).putExtra("EXTRA_SELECTED_CATEGORY_NAME", category.name))
    }

    @Test
    fun emptyLibraryShowsPlaceholder() {
        loggedIn()
        // No subscription or books are needed here: a new account's library is empty.
        val tab = homeOnLibrary().fragment<LibraryFragment>()!!
        waitUntil { tab.requireView().findViewById<View>(R.id.noItemsPlaceholder).visibility == View.VISIBLE }
    }

    @Test
    fun libraryBookOpensThePlayerAtItsStopPoint() {
        val token = subscriberWith(15)
        // A stop point of chapter 2, second 7 is stored on the server before the library opens.
        api("app/add-stop-at", """{"bookId":15,"chapter":2,"stop_at":7}""", token)
        val home = homeOnLibrary()
        val tab = home.fragment<LibraryFragment>()!!
        tab.waitForTitles("Echoes in the Souq")

        tab.list().rows()[0].performClick()
        val intent = nextStarted(home)
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(15, intent.getIntExtra("ARG_BOOK_ID", -1))
        // Book 15 is expected to pass 4 chapters to the player.
        assertEquals(4, intent.getParcelableArrayListExtra<android.os.Parcelable>("ARG_CHAPTERS")!!.size)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // The player's second title shows the stored stop chapter, 2, rather than chapter 1.
        waitUntil { player.findViewById<TextView>(R.id.mediaTitleSecondary).text.toString() == "Chapter 2" }
    }

    @Test
    fun anHttpErrorStatusEndsTheLoadingWithTheErrorView() {
        subscriberWith(16)
        // The test expects this server switch to make the library request fail with an HTTP error
        // status; finally turns it off so later tests get normal replies.
        server.forceUpdate(true)
        try {
            val tab = homeOnLibrary().fragment<LibraryFragment>()!!
            // The error view is found by the tag that ErrorPlaceholderView's tag extension gives.
            waitUntil { tab.requireView().findViewWithTag<View>(ErrorPlaceholderView::class.tag) is ErrorPlaceholderView }
            // The list itself must be hidden while the error view shows.
            assertFalse(tab.list().isShown)
        } finally {
            server.forceUpdate(false)
        }
    }

    @Test
    fun sortByRemainingTimeBothWaysFromTheStoredLibrary() {
        // Remaining: "Echoes in the Souq" 75 s, "Tides of the Old Port" 49 s; the list starts longest first.
        subscriberWith(16, 15)
        val tab = homeOnLibrary().fragment<LibraryFragment>()!!
        tab.waitForTitles("Echoes in the Souq", "Tides of the Old Port")
        // Each click reverses the order: shortest first (49 s before 75 s), then longest first
        // again.
        tab.requireView().findViewById<View>(R.id.sortTV).performClick()
        tab.waitForTitles("Tides of the Old Port", "Echoes in the Souq")
        tab.requireView().findViewById<View>(R.id.sortTV).performClick()
        tab.waitForTitles("Echoes in the Souq", "Tides of the Old Port")
    }

    @Test
    fun pullToRefreshShowsABookAddedMeanwhile() {
        val token = subscriberWith(16)
        val tab = homeOnLibrary().fragment<LibraryFragment>()!!
        tab.waitForTitles("Tides of the Old Port")
        // Book 15 is added on the server after the screen has loaded, so only a new request can
        // show it.
        api("app/library/15", "", token)
        val swipe = tab.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Set as the gesture sets it, so the final assert shows that the reload ends the spinner.
        swipe.isRefreshing = true
        // The listener is only reachable through SwipeRefreshLayout's private mListener field.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        tab.waitForTitles("Echoes in the Souq", "Tides of the Old Port")
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun twentyFivePerPageAndAShortPageEndsTheList() {
        // Ids 1 to 26 are spread into the vararg, so the library holds one book more than a page
        // of 25.
        subscriberWith(*(1..26).toList().toIntArray())
        val tab = homeOnLibrary().fragment<LibraryFragment>()!!
        val list = tab.list()
        waitUntil { list.adapter!!.itemCount == 25 }
        // Lays the rows out so that the scroll of 100000 has something to move, taking it far past
        // the last row.
        list.rows()
        list.scrollBy(0, 100_000)
        // The second page holds only 1 book, fewer than 25, which marks the end of the list.
        waitUntil { list.adapter!!.itemCount == 26 }
        list.rows()
        list.scrollBy(0, 100_000)
        // A scroll past the short page must ask for nothing; the sleep gives any request it might
        // start time to land before the count is checked.
        Thread.sleep(500)
        waitUntil { true }
        assertEquals(26, list.adapter!!.itemCount)
    }

    @Test
    fun downloadedBookIsOnTheDeviceAndDeleteRemovesIt() {
        subscriberWith(16, 15)
        val app = RuntimeEnvironment.getApplication()
        val home = homeOnLibrary()
        val tab = home.fragment<LibraryFragment>()!!
        tab.waitForTitles("Echoes in the Souq", "Tides of the Old Port")

        // Row 1 is the second book in longest-first order.
        tab.pickFromMenu(1, R.string.download_book)
        // The toast naming the book marks the end of the download.
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Tides of the Old Port") == true }
        assertFalse(tab.list().rows()[1].findViewById<View>(R.id.downloadButton).isShown)
        // Downloads are kept in a folder named by the book id, 16, under the app's downloads
        // directory.
        val folder = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "16")
        val files = folder.walk().filter { it.isFile }.toList()
        // Two files are expected for this book, and each must hold data.
        assertEquals(2, files.size)
        assertTrue(files.all { it.length() > 0 })

        // The on-device filter leaves only the downloaded book.
        home.pickFilter(Category.categoryLibBooksOnDevice)
        tab.waitForTitles("Tides of the Old Port")
        // The downloaded book plays from its files.
        tab.list().rows()[0].performClick()
        val player = Robolectric.buildActivity(PlayerActivity::class.java, nextStarted(home)).setup().get()
        waitUntil { player.findViewById<TextView>(R.id.mediaTitleSecondary).text.toString() == "Chapter 1" }
        // The player passes its tracks to a service; each track's url must be "file:" plus a
        // downloaded file's path, and both sides are sorted so order does not count.
        val tracks = shadowOf(player).nextStartedService.getParcelableArrayListExtra<TrackMetadata>("EXTRA_TRACKS")!!
        assertEquals(files.map { "file:" + it.path }.sorted(), tracks.map { it.url!! }.sorted())

        // Offline, the library is read back from the device and lists only what is on it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be restored once the offline check is done.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // A new Home opened with no active network must still list the downloaded book, read from
        // the device.
        homeOnLibrary().fragment<LibraryFragment>()!!.waitForTitles("Tides of the Old Port")
        shadowOf(connectivity).setActiveNetworkInfo(network)

        ShadowToast.reset()
        // This tab is still filtered to books on the device, so row 0 is the downloaded book.
        tab.pickFromMenu(0, R.string.delete_book)
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Tides of the Old Port") == true }
        assertTrue(tab.list().rows()[0].findViewById<View>(R.id.downloadButton).isShown)
        // Deleting removes every file of the book, leaving at most empty folders.
        assertTrue(folder.walk().none { it.isFile })
        home.pickFilter(Category.categoryLibAllBooks)
        tab.waitForTitles("Echoes in the Souq", "Tides of the Old Port")
        home.pickFilter(Category.categoryLibBooksOnDevice)
        // Once nothing is on the device, the on-device filter shows an empty list.
        tab.waitForTitles()
    }

    @Test
    fun aDeletedBookDownloadsAgain() {
        subscriberWith(16)
        val tab = homeOnLibrary().fragment<LibraryFragment>()!!
        tab.waitForTitles("Tides of the Old Port")
        // what would end the app's process on a device: an exception no code catches on a background thread
        val crashes = CopyOnWriteArrayList<Throwable>()
        // The host's handler is kept and restored in finally, so tests that run after this one
        // keep it.
        val host = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // Download, delete, then download again; each step waits for its own toast, and the
            // reset clears the last toast so it cannot satisfy the next wait.
            for (entry in listOf(R.string.download_book, R.string.delete_book, R.string.download_book)) {
                ShadowToast.reset()
                tab.pickFromMenu(0, entry)
                waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Tides of the Old Port") == true }
            }
            // One more second of waiting lets background work end, or throw, before the crash list
            // is checked.
            val end = System.currentTimeMillis() + 1000
            waitUntil { System.currentTimeMillis() > end }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(host)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // After the second download the button is hidden again.
        assertFalse(tab.list().rows()[0].findViewById<View>(R.id.downloadButton).isShown)
    }
}
