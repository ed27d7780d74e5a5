/*
 * Tests the program details screen. openDetails builds ProgramDetailsActivity for a program id and
 * waits for its rows. views lays the list out again on every call and collects one view id from
 * all rows. texts reads those views as TextViews. loggedEvents reads the analytics manager's
 * private pendingEvents list by reflection to see which event names were logged. The tests cover
 * the program, season and episode texts; trailer playback; what non-subscribers cannot do; a
 * subscriber's follow, add and rating and how they show in the library and on reopening; free
 * episodes; and a program listed without seasons.
 */
package com.evveza.pnf.urdu_app.program

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evveza.analytics.internal.Event
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ProgramDetailsTest : AppTest() {

    /**
     * Both fields are reassigned by openDetails, so a second call in one test swaps in a fresh
     * screen and list.
     */
    private lateinit var screen: ProgramDetailsActivity
    private lateinit var rows: RecyclerView

    /** Opens program [programId]'s details as a logged-in user and waits for its rows. */
    private fun openDetails(programId: Int) {
        screen = Robolectric.buildActivity(ProgramDetailsActivity::class.java,
            ProgramDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), programId)).setup().get()
        rows = screen.findViewById(R.id.programDetailsRV)
        // Zero items means the program has not loaded yet.
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
    }

    /** The views with [id] in all rows, laid out on a screen tall enough to hold them. */
    private fun views(id: Int): List<View> {
        // The layout is redone on every call, so the result reflects state changed by clicks or
        // late updates since the previous call.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 20000)
        // mapNotNull drops rows that lack the view, so indexes count only rows that have it, in
        // layout order.
        return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<View>(id) }
    }

    /**
     * Each found view must be a TextView, or the cast throws.
     */
    private fun texts(id: Int) = views(id).map { (it as TextView).text.toString() }

    /** The analytics events logged so far (held until the user is identified). */
    @Suppress("UNCHECKED_CAST")
    private fun loggedEvents(): List<String> = MyApplication.analyticsManager.javaClass.getDeclaredField("pendingEvents")
        .apply { isAccessible = true }.get(MyApplication.analyticsManager).let { it as List<Event> }.map { it.name }

    @Test
    fun detailsShowTheProgramsSeasonsAndEpisodesAndPlayItsTrailer() {
        loggedIn()
        openDetails(1)
        // Only one row carries titleTV, so the header appears once.
        assertEquals(listOf("Evening Tales"), texts(R.id.titleTV))
        assertEquals(listOf("Short stories read aloud, one each evening."), texts(R.id.programDescription))
        assertEquals(listOf("First season", "Second season"), texts(R.id.seasonDescription))
        // Episode titles restart in each season: three in the first season, two in the second.
        assertEquals(listOf("Episode 1", "Episode 2", "Episode 3", "Episode 1", "Episode 2"), texts(R.id.title))
        // Index 3 is the first episode of the second season. The expected text includes its
        // leading and trailing spaces, and assertEquals compares them too.
        assertEquals(" الحلقة 1 | الموسم 2 ", texts(R.id.details)[3])

        // single throws unless exactly one trailer button exists.
        views(R.id.playDemoButton).single().performClick()
        val player = nextStarted(screen)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        // The player receives the whole program as a parcelable. ARG_EPISODE false marks trailer
        // playback; the default true makes a missing extra fail the check.
        val program = player.getParcelableExtra<ProgramDetailsDataModel>("ARG_PROGRAM")!!
        assertEquals(1, program.id)
        assertTrue(program.trailerUrl!!.endsWith("/media/trailer/1.wav"))
        assertFalse(player.getBooleanExtra("ARG_EPISODE", true))
        // The trailer play must log "Program Trailer Played", seen through the reflective read of
        // pending events.
        assertTrue("Program Trailer Played" in loggedEvents())
    }

    @Test
    fun withoutSubscriptionFollowingAddingAndRatingAreClosedAndPaidEpisodesDoNotPlay() {
        loggedIn()
        openDetails(1)
        // Following without a subscription opens the purchase screen instead.
        views(R.id.followProgramButton).single().performClick()
        assertEquals(BuySubscriptionActivity::class.java.name, nextStarted(screen).component!!.className)
        views(R.id.addToLibrary).first().performClick()
        assertEquals(BuySubscriptionActivity::class.java.name, nextStarted(screen).component!!.className)
        // All five rating stars must be disabled; single also requires exactly one of each.
        assertTrue(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).all { !views(it).single().isEnabled })
        // No episode thumbnail is clickable, so paid episodes cannot be started from this list.
        assertTrue(views(R.id.thumbnailWrapper).none { it.isEnabled })
    }

    @Test
    fun subscriberFollowsAddsAnEpisodeAndRatesAndFindsThemInTheLibrary() {
        loggedIn()
        becomeSubscriber()
        openDetails(1)
        // The first star becoming enabled shows the subscription has been seen; acting earlier
        // would take the non-subscriber path.
        waitUntil { views(R.id.star1).single().isEnabled }

        views(R.id.followProgramButton).single().performClick()
        waitUntil { "Program Followed" in loggedEvents() }
        // After following, the button has no click listener instead of being disabled.
        assertFalse(views(R.id.followProgramButton).single().hasOnClickListeners())
        // Index 3 among the add buttons is the second season's first episode, which later shows in
        // the library as "Episode 1".
        views(R.id.addToLibrary)[3].performClick()
        waitUntil { "Episode Added To Library" in loggedEvents() }
        // The fourth star gives rating 4; reopening the screen later shows "4".
        views(R.id.star4).single().performClick()
        waitUntil { "Program Rated" in loggedEvents() }
        // After one rating, every star is disabled, so a program can be rated only once from this
        // screen.
        assertTrue(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).none { views(it).single().isEnabled })

        screen.onBackPressed()
        // Leaving the screen reports that something was added to the library.
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra(ProgramDetailsActivity.EXTRA_PROGRAM_ADDED_TO_LIB, false))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Page 1 of homeContent and then page 1 of libraryPager lead to the library's programs
        // list.
        home.findViewById<ViewPager>(R.id.homeContent).currentItem = 1
        home.findViewById<ViewPager>(R.id.libraryPager).currentItem = 1
        val library = home.findViewById<RecyclerView>(R.id.libraryProgramsRV)
        // Four adapter items yield two titles, because rows without a title view are dropped by
        // mapNotNull.
        waitUntil { library.adapter?.itemCount == 4 }
        library.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        library.layout(0, 0, 1080, 4000)
        assertEquals(listOf("Evening Tales", "Episode 1"),
            (0 until library.childCount).mapNotNull { library.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() })

        // Reopening builds a new screen, so the follow and the rating must come from stored state,
        // not from the previous activity.
        openDetails(1)
        assertFalse(views(R.id.followProgramButton).single().hasOnClickListeners())
        assertEquals(listOf("4"), texts(R.id.rating))
    }

    @Test
    fun freeProgramsEpisodesPlayWithoutSubscription() {
        loggedIn()
        openDetails(2)
        // Program 2 is free: the second thumbnail plays, with ARG_EPISODE true and episode id 7.
        views(R.id.thumbnailWrapper)[1].performClick()
        val player = nextStarted(screen)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(2, player.getParcelableExtra<ProgramDetailsDataModel>("ARG_PROGRAM")!!.id)
        assertTrue(player.getBooleanExtra("ARG_EPISODE", false))
        assertEquals(7, player.getIntExtra("ARG_EPISODE_ID", -1))
    }

    @Test
    fun aProgramWithoutOverviewListsAllItsEpisodes() {
        loggedIn()
        // Program 5's rows must still include both of its episode titles.
        openDetails(5)
        assertEquals(listOf("Episode 1", "Episode 2"), texts(R.id.title))
    }
}
