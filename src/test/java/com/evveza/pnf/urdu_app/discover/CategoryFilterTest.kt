/*
 * Tests the category picker SelectCategoryActivity and how its result filters Discover on Home. A
 * tapped category row finishes the picker with that category's id, and the test hands the result
 * back to Home with receiveResult. It also covers pull-to-refresh and the library mode's two fixed
 * entries.
 */
package com.evveza.pnf.urdu_app.discover

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDataModel
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryFragment
import com.evveza.pnf.urdu_app.home.HomeAppTest
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CategoryFilterTest : HomeAppTest() {

    /**
     * Empty until the fragment and its adapter list exist, so it can be polled. Rows that aren't
     * categories are filtered out.
     */
    private fun categoriesOf(picker: SelectCategoryActivity): List<CategoryDataModel> =
        fragmentOf<SelectCategoryFragment>(picker)?.adapter?.currentList?.filterIsInstance<CategoryDataModel>() ?: emptyList()

    private fun list(picker: SelectCategoryActivity) =
        fragmentOf<SelectCategoryFragment>(picker)!!.requireView().findViewById<RecyclerView>(R.id.categoriesList)

    @Test
    fun aChosenCategoryNarrowsDiscoverAndClearingWidensItAgain() {
        loggedIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var discover: DiscoverFragment? = null
        // discover is set inside the wait because the fragment may not exist at first. A count of
        // 25 marks the unfiltered list.
        waitUntil { discover = fragmentOf<DiscoverFragment>(home); (discover?.adapterDiscovery?.itemCount ?: 0) == 25 }

        // the filter icon on Discover opens the picker, whose categories come from app/all-categories
        (Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }
            .get(home.findViewById<Toolbar>(R.id.toolbar)) as View).performClick()
        // The filter icon is Toolbar's private mNavButtonView, read by reflection above. The
        // picker it starts is expected as a start for result.
        val pickerIntent = shadowOf(home).nextStartedActivityForResult
        // The first opening carries no selected category.
        assertFalse(pickerIntent.intent.hasExtra(SelectCategoryActivity.EXTRA_SELECTED_CATEGORY_ID))
        val picker = Robolectric.buildActivity(SelectCategoryActivity::class.java, pickerIntent.intent).setup().get()
        waitUntil { categoriesOf(picker).size == 6 }
        val rows = list(picker)
        // The row is found by name, so the test does not depend on the order of the categories.
        clickRow(rows, categoriesOf(picker).indexOfFirst { it.name == "History" })
        waitUntil { picker.isFinishing }
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(2, result.getIntExtra(SelectCategoryActivity.EXTRA_SELECTED_CATEGORY_ID, 0))

        // back on Discover only that category's books show (9 of the server's books are History)
        shadowOf(home).receiveResult(pickerIntent.intent, Activity.RESULT_OK, result)
        waitUntil { discover!!.adapterDiscovery.itemCount == 9 }
        assertTrue(discover!!.adapterDiscovery.currentList.any { it.name == "Salt and Cedar" })
        assertFalse(discover!!.adapterDiscovery.currentList.any { it.name == "The Quiet Harbour" })
        val label = discover!!.requireView().findViewById<TextView>(R.id.categoryTV)
        // The category label shows the filter's name only while a filter is set, and it is GONE
        // again once cleared.
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("History", label.text.toString())

        // the picker opened with the chosen category offers "clear", which returns no category
        val again = Robolectric.buildActivity(SelectCategoryActivity::class.java,
            SelectCategoryActivity.newIntent(home, CategoryFilterMode.ALL, 2)).setup().get()
        waitUntil { categoriesOf(again).size == 6 }
        // Opened with id 2, the picker marks that category as selected.
        assertTrue(categoriesOf(again).single { it.id == 2 }.isSelected)
        shadowOf(again).clickMenuItem(R.id.clear)
        waitUntil { again.isFinishing }
        // The clear result is returned against the first picker's request intent, so Home takes it
        // as the answer to the same request.
        shadowOf(home).receiveResult(pickerIntent.intent, Activity.RESULT_OK, shadowOf(again).resultIntent)
        // With no category returned, Discover goes back to all 25 books.
        waitUntil { discover!!.adapterDiscovery.itemCount == 25 }
        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun pullToRefreshLoadsTheCategoriesAgain() {
        loggedIn()
        val picker = Robolectric.buildActivity(SelectCategoryActivity::class.java,
            SelectCategoryActivity.newIntent(RuntimeEnvironment.getApplication(), CategoryFilterMode.ALL)).setup().get()
        val fragment = fragmentOf<SelectCategoryFragment>(picker)!!
        waitUntil { categoriesOf(picker).size == 6 }
        // The list instance is kept so a refresh can be detected by identity, even though the
        // content is the same six categories.
        val before = fragment.adapter.currentList
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, as a pull gesture would call it.
        val swipe = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // the stored categories are dropped and fetched again: a new list of the same six
        waitUntil { fragment.adapter.currentList !== before && categoriesOf(picker).size == 6 }
    }

    @Test
    fun libraryModeOffersItsTwoFixedEntries() {
        loggedIn()
        val picker = Robolectric.buildActivity(SelectCategoryActivity::class.java,
            SelectCategoryActivity.newIntent(RuntimeEnvironment.getApplication(), CategoryFilterMode.LIBRARY)).setup().get()
        // Library mode offers only its two fixed entries instead of the server's six categories.
        waitUntil { categoriesOf(picker).size == 2 }
        assertEquals(listOf(Category.categoryLibAllBooks.id, Category.categoryLibBooksOnDevice.id), categoriesOf(picker).map { it.id })
        val toolbar = picker.findViewById<Toolbar>(R.id.toolbar)
        // The title is found as a TextView child of the toolbar that carries the library-mode
        // title string.
        assertTrue((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>()
            .any { it.text == picker.getString(R.string.categories_title_library_mode) })
    }
}
