/*
 * Tests the episode details screen as a user reaches it. loggedInOnDevice logs a new account in
 * through LoginActivity's own fields and button. openEpisode opens a program's details, lays out
 * its rows, clicks one episode row, and builds EpisodeDetailsActivity from the intent that click
 * started. The tests check the shown texts; that a non-subscriber's add opens the purchase screen
 * while play starts nothing; that a free episode starts the player with its id; and that a
 * subscriber's add is reported in the back result and leaves the add button disabled when the
 * episode is reopened.
 */
package com.evveza.pnf.urdu_app.program

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeViewEvent
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.evveza.pnf.urdu_app.becomeSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class EpisodeDetailsTest : AppTest() {

    /**
     * Replaced on each openEpisode call, so text and the clicks in the tests always refer to the
     * most recently opened screen.
     */
    private lateinit var episode: EpisodeDetailsActivity

    /** A new account logged in on the app's own login screen (which also stores its user on the device). */
    private fun loggedInOnDevice() {
        val email = newVerifiedAccount()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_text_email).setText(email)
        login.findViewById<EditText>(R.id.edit_text_password).setText("password1")
        login.findViewById<View>(R.id.loginButton).performClick()
        // nextStartedActivity removes the intent it returns, so each check looks at the next
        // start. Login counts as done once the started activity is HomeActivity.
        waitUntil { shadowOf(login).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
    }

    /** Program [programId]'s details, then the episode in row [row] of its episodes, opened as a user does. */
    private fun openEpisode(programId: Int, row: Int) {
        val details = Robolectric.buildActivity(ProgramDetailsActivity::class.java,
            ProgramDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), programId)).setup().get()
        val rows = details.findViewById<RecyclerView>(R.id.programDetailsRV)
        // The details rows are empty until the program's data arrives, so clicks wait for at least
        // one item.
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // A 20000 pixel tall box lets every season and episode row be laid out, so childCount
        // covers all of them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 20000)
        (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.addToLibrary) != null }[row].performClick()
        // The click only records the start. The recorded intent is then used to build
        // EpisodeDetailsActivity directly, so the screen receives exactly the extras the details
        // screen put in it.
        val intent = nextStarted(details)
        assertEquals(EpisodeDetailsActivity::class.java.name, intent.component!!.className)
        episode = Robolectric.buildActivity(EpisodeDetailsActivity::class.java, intent).setup().get()
        // The title stays empty until the episode loads; the tests read texts only after that.
        waitUntil { episode.findViewById<TextView>(R.id.episodeTitle).text.isNotEmpty() }
    }

    private fun text(id: Int) = episode.findViewById<TextView>(id).text.toString()

    @Test
    fun episodeDetailsShowTheEpisodeAndCloseAddingAndPlayingToNonSubscribers() {
        loggedInOnDevice()
        openEpisode(1, 1)
        assertEquals("Episode 2", text(R.id.episodeTitle))
        assertEquals("Evening Tales", text(R.id.metadata))
        // The description names the program, the season and the part, matching row 1 of program 1.
        assertEquals("Evening Tales, season one, part 2.", text(R.id.description))

        episode.findViewById<View>(R.id.addToLibrary).performClick()
        // Without a subscription, adding leads to BuySubscriptionActivity instead of changing the
        // library.
        assertEquals(BuySubscriptionActivity::class.java.name, nextStarted(episode).component!!.className)
        episode.findViewById<View>(R.id.playVideo).performClick()
        // A null here means the play click recorded no start at all, not even the purchase screen.
        assertNull(shadowOf(episode).nextStartedActivity)
    }

    @Test
    fun freeEpisodePlaysWithoutSubscription() {
        loggedInOnDevice()
        // Row 0 of program 2 is free: play opens PlayerActivity with episode id 6 and no
        // subscription.
        openEpisode(2, 0)
        episode.findViewById<View>(R.id.playVideo).performClick()
        val player = nextStarted(episode)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(6, player.getIntExtra("ARG_EPISODE_ID", -1))
    }

    @Test
    fun subscriberAddsTheEpisodeToTheLibrary() {
        loggedInOnDevice()
        becomeSubscriber()
        openEpisode(3, 2)
        // The click takes the non-subscriber path until the view model sees the subscription, so
        // the test waits for true first.
        waitUntil { episode.viewModel.isUserSubscribed.value == true }
        episode.findViewById<View>(R.id.addToLibrary).performClick()
        // The event is null until the add finishes. Its type then tells success from failure.
        waitUntil { episode.viewModel.episodeAddedToLibrary.value != null }
        assertTrue(episode.viewModel.episodeAddedToLibrary.value is EpisodeViewEvent.EpisodeAddedSuccess)
        // Going back puts the outcome in the result intent: the added flag and episode id 12, the
        // third episode row of program 3.
        episode.onBackPressed()
        val result = shadowOf(episode).resultIntent
        assertTrue(result.getBooleanExtra(EpisodeDetailsActivity.EXTRA_EPISODE_ADDED_TO_LIB, false))
        assertEquals(12, result.getIntExtra(EpisodeDetailsActivity.EXTRA_EPISODE_ID, -1))

        // A fresh screen for the same episode has its add button disabled, so the added state
        // lasts beyond the activity that made it.
        openEpisode(3, 2)
        assertFalse(episode.findViewById<View>(R.id.addToLibrary).isEnabled)
    }
}
