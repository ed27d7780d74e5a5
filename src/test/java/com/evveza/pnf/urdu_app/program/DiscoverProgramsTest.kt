/*
 * Tests the Discover screen's Programs tab against the programs the server returns. programsTab
 * calls loggedIn, builds a HomeActivity, turns the discover pager to page 1 and keeps the activity
 * in home. shownNames forces a layout so the grid has child views, then reads each row's title.
 * pickCategory clicks the toolbar button, checks that it starts SelectCategoryActivity, and hands
 * the activity a made-up result. The tests cover the five programs in order, the details intent
 * for a clicked row, filtering by category, and the empty-category placeholder, which must appear
 * every time that category is picked.
 */
package com.evveza.pnf.urdu_app.program

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DiscoverProgramsTest : AppTest() {

    /**
     * Set by programsTab, which each test calls first; pickCategory and the assertions read it, so
     * it must be assigned before they run.
     */
    private lateinit var home: HomeActivity

    /** A new user's home screen with the Programs tab of Discover selected; returns the programs grid. */
    private fun programsTab(): RecyclerView {
        loggedIn()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Sets the pager's current page directly instead of clicking a tab; page index 1 is the
        // Programs page, as the KDoc above says.
        home.findViewById<ViewPager>(R.id.discoverPager).currentItem = 1
        return home.findViewById(R.id.programsList)
    }

    /** The program names the grid shows, once it has laid out its rows. */
    private fun shownNames(list: RecyclerView): List<String> {
        // A RecyclerView only creates child views during layout. A fixed 1080 by 4000 pixel box
        // gives all five rows room, so childCount covers every item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Titles come out in child order. Only attached children are read, so a row laid out
        // beyond the 4000 pixel box would be missing from the list.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun programsTabListsTheServersProgramsAndOpensTheChosenOne() {
        val list = programsTab()
        // The adapter reaching five items shows the load has arrived; reading rows before that
        // could find an empty grid.
        waitUntil { list.adapter?.itemCount == 5 }
        assertEquals(listOf("Evening Tales", "Open Questions", "Voices of the Past", "Little Listeners", "Verse and Voice"), shownNames(list))

        // Adapter position 1 is "Open Questions". The intent must carry program id 2 for it, so
        // position and id are checked together. The view holder exists because shownNames has just
        // laid the list out.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = nextStarted(home)
        assertEquals(ProgramDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("EXTRA_PROGRAM_ID", -1))
    }

    @Test
    fun programsTabShowsOnlyTheChosenCategory() {
        val list = programsTab()
        waitUntil { list.adapter?.itemCount == 5 }
        // Category 4, "Children", keeps two of the five programs, in the same order as the full
        // list. The header text checked below must equal the name sent in the result extras.
        pickCategory(4, "Children")
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Evening Tales", "Little Listeners"), shownNames(list))
        assertEquals("Children", home.findViewById<TextView>(R.id.categoryProgramsTV).text.toString())
    }

    @Test
    fun aCategoryWithoutProgramsShowsThePlaceholderEachTimeItIsChosen() {
        val list = programsTab()
        waitUntil { list.adapter?.itemCount == 5 }
        val placeholder = home.findViewById<View>(R.id.noProgramsPlaceholder)
        pickCategory(6, "Self-help")
        // The placeholder being visible and the list being empty are awaited in one condition, so
        // both must hold at the same time.
        waitUntil { placeholder.visibility == View.VISIBLE && list.adapter?.itemCount == 0 }
        pickCategory(4, "Children")
        waitUntil { list.adapter?.itemCount == 2 }
        // Once a category with programs is shown, the placeholder must be GONE, not merely hidden.
        assertEquals(View.GONE, placeholder.visibility)
        // Picking the empty category a second time checks that the placeholder comes back, not
        // only the first time the list empties.
        pickCategory(6, "Self-help")
        waitUntil { placeholder.visibility == View.VISIBLE && list.adapter?.itemCount == 0 }
    }

    /** Opens the category picker from the toolbar, as a user does, and answers it with category [id]. */
    private fun pickCategory(id: Int, name: String) {
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // Robolectric records the for-result start without launching it. receiveResult then
        // matches the request code through the same intent and delivers the result to the home
        // activity.
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(SelectCategoryActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_SELECTED_CATEGORY_ID", id).putExtra("EXTRA_SELECTED_CATEGORY_NAME", name))
    }
}
