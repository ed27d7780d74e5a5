/*
 * Robolectric tests of the Discover grid on Home, run against the test server. The first test
 * waits for the fragment and its first 25 books. It then gives the grid a size so scrolling can
 * load the next page up to 30, and fires pull to refresh through the SwipeRefreshLayout's private
 * listener, which brings the list back to 25. Last, it taps a row and checks the details intent.
 * The second test stores a token the server rejects before Home starts, then reads the dialog and
 * the placeholder.
 */
package com.evveza.pnf.urdu_app.discover

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.home.HomeAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DiscoverBooksTest : HomeAppTest() {

    /**
     * A grid with no adapter yet counts as 0, so the waits below keep polling instead of throwing.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun discoverGridShowsTheServersBooksPagesOnAndRefreshes() {
        loggedIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var discover: DiscoverFragment? = null
        // Right after setup the fragment may not exist yet, so each pass looks it up again and
        // stores it; the wait ends once its view exists.
        waitUntil { discover = fragmentOf<DiscoverFragment>(home); discover?.view != null }
        val grid = discover!!.requireView().findViewById<RecyclerView>(R.id.discoverList)
        // 25 is the size of the first page; the first title checked below depends on the server's
        // order.
        waitUntil { grid.count() == 25 }
        assertEquals("The Quiet Harbour", discover!!.adapterDiscovery.currentList[0].name)

        // scrolling down near the end of the page asks for the next one (the server holds 30 books)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Without a measured size and a layout the grid has no rows on screen, and scrollBy would
        // not move it.
        grid.layout(0, 0, 1080, 1920)
        // (a scroll while the first page's request is still finishing is skipped: the user scrolls again)
        waitUntil { grid.count() == 30 || run { grid.scrollBy(0, -100); grid.scrollBy(0, 20_000); false } }
        // Index 29 is the 30th and last of the server's books.
        assertEquals("Songs of the Shore", discover!!.adapterDiscovery.currentList[29].name)

        // pull to refresh starts again from the first page
        val swipe = discover!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Back to 25 rather than 30 shows that refresh replaces the list instead of adding to it.
        waitUntil { grid.count() == 25 }

        // a book opens its details
        clickRow(grid, 2)
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line can still take it.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val details = shadowOf(home).nextStartedActivity
        assertEquals(BookDetailsActivity::class.java.name, details.component!!.className)
        // The row at position 2 is expected to carry book id 3.
        assertEquals(3, details.getIntExtra("EXTRA_BOOK_ID", -1))
    }

    @Test
    fun aFailedBooksRequestShowsTheServersMessage() {
        // a session the server no longer knows: app/all-books answers 410 with its errors[] message
        RuntimeEnvironment.getApplication().getSharedPreferences("userPrefs", Context.MODE_PRIVATE).edit()
            .putString("USER_TOKEN_PREFS", "expired").putBoolean("KEY_IS_FREE_TRIAL", false).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // No loggedIn() here: Home reads the token written above, and the server's refusal
        // surfaces as a dialog.
        waitUntil { latestDialogMessage() != null }
        assertEquals("The session is not valid; please log in again", latestDialogMessage())
        val discover = fragmentOf<DiscoverFragment>(home)!!
        // The no-books placeholder stays visible once the request has failed.
        assertEquals(View.VISIBLE, discover.requireView().findViewById<View>(R.id.noBooksPlaceholder).visibility)
    }
}
