/*
 * Tests of Home's shell. The first test checks that the pager holds three pages kept in step with
 * the bottom navigation. It also checks that the toolbar title, the search action and the
 * navigation icon change with the page. The second test checks that a stored free-trial flag opens
 * the subscription screen on the first start of Home only, and that Home clears the flag.
 */
package com.evveza.pnf.urdu_app.home

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.discover.DiscoverParentFragment
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.library.LibraryParentFragment
import com.evveza.pnf.urdu_app.app.profile.ProfileFragment
import com.evveza.pnf.urdu_app.app.search.SearchActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeShellTest : HomeAppTest() {

    @Test
    fun homeShowsThreePagesWithTheirToolbarAndBottomNavigation() {
        loggedIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.homeContent)
        val bottom = home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        // The pager's fragments are attached after setup, so the test waits for the Discover
        // parent before it checks the page.
        waitUntil { home.supportFragmentManager.fragments.any { it is DiscoverParentFragment } }
        // Three pages, selected below as 0 (Discover), 1 (library) and 2 (profile).
        assertEquals(3, pager.adapter!!.count)
        assertEquals(home.getString(R.string.discover_title), home.title)
        assertTrue(toolbar.menu.findItem(R.id.searchLibrary).isVisible)
        // the category filter icon shows on Discover
        assertNotNull(toolbar.navigationIcon)
        // Robolectric records the activity the menu item starts, and nextStartedActivity takes
        // that record.
        shadowOf(home).clickMenuItem(R.id.searchLibrary)
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Setting selectedItemId acts as a tap on the bottom bar and must move the pager to page
        // 1.
        bottom.selectedItemId = R.id.library
        waitUntil { home.supportFragmentManager.fragments.any { it is LibraryParentFragment } }
        assertEquals(1, pager.currentItem)
        assertEquals(home.getString(R.string.library_title), home.title)
        bottom.selectedItemId = R.id.profile
        waitUntil { home.supportFragmentManager.fragments.any { it is ProfileFragment } }
        assertEquals(2, pager.currentItem)
        assertEquals(home.getString(R.string.profile_title), home.title)
        // The navigation icon shows only on Discover, so on Profile it must be gone.
        assertNull(toolbar.navigationIcon)
        // The search item is hidden after a delay, so the test waits for it rather than asserting
        // at once.
        waitUntil { !toolbar.menu.findItem(R.id.searchLibrary).isVisible }
    }

    @Test
    fun freeTrialOpensTheSubscriptionScreenOnceAfterLogin() {
        loggedIn()
        // what login leaves for an account without an active subscription (active_subscription < 1)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("userPrefs", Context.MODE_PRIVATE)
        // commit writes at once, so the flag is stored before the Home activity built next reads
        // it.
        prefs.edit().putBoolean("KEY_IS_FREE_TRIAL", true).commit()
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The subscription screen is started during setup itself, so no wait is needed.
        assertEquals(BuySubscriptionActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        // The default here is true, so only a stored false passes: Home must clear the flag and
        // not just skip it.
        assertFalse(prefs.getBoolean("KEY_IS_FREE_TRIAL", true))
        val second = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The second Home finds the flag false and starts nothing, which is what makes the screen
        // appear once.
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
