/*
 * Tests searching for books. The first test opens search from the home menu, types a query, sends
 * the hardware Enter key and waits for one result. It then clicks that result and passes the
 * search screen's result back to home by hand, and home must start book details for book 3. The
 * second test starts search directly and uses the on-screen keyboard's search action instead of a
 * key event.
 */
package com.evveza.pnf.urdu_app.search

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.search.SearchBookDataModel
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.search.SearchActivity
import com.evveza.pnf.urdu_app.app.search.SearchFragment
import com.evveza.pnf.urdu_app.home.HomeAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchBooksTest : HomeAppTest() {

    @Test
    fun aSearchFindsABookByTitleAndOpensIt() {
        loggedIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicking the menu item through the shadow runs the activity's menu handling, which must
        // start SearchActivity for a result.
        shadowOf(home).clickMenuItem(R.id.searchLibrary)
        val searchIntent = shadowOf(home).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, searchIntent.intent.component!!.className)

        // SearchActivity is built from the exact intent home recorded, so it starts as it would
        // from the menu.
        val search = Robolectric.buildActivity(SearchActivity::class.java, searchIntent.intent).setup().get()
        val fragment = fragmentOf<SearchFragment>(search)!!
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("small stars")
        // a hardware keyboard's Enter key
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil { fragment.searchAdapter.itemCount == 1 }
        // The lower-case query finds the mixed-case title "A Map of Small Stars" as the only
        // result.
        assertEquals("A Map of Small Stars", (fragment.searchAdapter.currentList[0] as SearchBookDataModel).title)

        clickRow(search.findViewById<RecyclerView>(R.id.rvSearch), 0)
        // The row click must finish the search screen with RESULT_OK and a result intent.
        waitUntil { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // Robolectric does not return a result between activities by itself, so the search result
        // is handed to home here; home then starts BookDetailsActivity with book id 3.
        shadowOf(home).receiveResult(searchIntent.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        val details = shadowOf(home).nextStartedActivity
        assertEquals(BookDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(3, details.getIntExtra("EXTRA_BOOK_ID", -1))
    }

    @Test
    fun theOnScreenKeyboardsSearchKeySearches() {
        loggedIn()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val fragment = fragmentOf<SearchFragment>(search)!!
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("small stars")
        // the on-screen keyboard sends its action with no key event
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The test passes only if the editor action alone, without any key event, starts the
        // search.
        waitUntil { fragment.searchAdapter.itemCount == 1 }
    }
}
