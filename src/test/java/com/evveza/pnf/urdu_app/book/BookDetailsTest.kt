/*
 * Tests BookDetailsActivity against the test server's books: the overview and review tabs, adding
 * to the library with and without a subscription, and the sample button that opens the player.
 * Each test logs in, may become a subscriber, then opens a book by id. Analytics events are read
 * from the list the analytics manager holds until identify.
 */
package com.evveza.pnf.urdu_app.book

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evveza.analytics.internal.Event
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDataModel
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsFragment
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.evveza.pnf.urdu_app.home.HomeAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class BookDetailsTest : HomeAppTest() {

    /**
     * Logging in comes before becomeSubscriber, which buys for the logged-in user. A non-empty
     * title is taken as the sign that the book has loaded, and other views are waited for
     * separately where needed.
     */
    private fun details(bookId: Int, subscriber: Boolean = false): BookDetailsActivity {
        loggedIn()
        if (subscriber) becomeSubscriber()
        val activity = Robolectric.buildActivity(BookDetailsActivity::class.java,
            BookDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), bookId)).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.bookTitle).text.isNotEmpty() }
        return activity
    }

    @Test
    fun detailsOverviewAndReviewsShowTheServersBook() {
        val activity = details(3)
        assertEquals("A Map of Small Stars", activity.findViewById<TextView>(R.id.bookTitle).text.toString())
        assertEquals(activity.getString(R.string.add_to_library), activity.findViewById<Button>(R.id.addToLibraryButton).text.toString())
        // tvAuthor may not exist yet, hence the null-safe wait. Once it shows the author, the
        // description and publisher are read without waiting.
        waitUntil { activity.findViewById<TextView>(R.id.tvAuthor)?.text?.contains("Sara Khalil") == true }
        assertTrue(activity.findViewById<TextView>(R.id.tvDescription).text.contains("told in 4 short chapters"))
        assertTrue(activity.findViewById<TextView>(R.id.tvPublisher).text.contains("Oasis Books"))

        val reviews = fragmentOf<BookReviewsFragment>(activity)!!
        // The reviews list is null before it loads and counts as zero, so the wait ends only when
        // both reviews are there.
        waitUntil { (reviews.adapter.currentList?.size ?: 0) == 2 }
        // highest rating first: page_turner's 5 and 5, then quiet_reader's 3 and 4
        assertEquals(listOf("page_turner", "quiet_reader"),
            reviews.adapter.currentList!!.map { (it as ReviewDataModel).authorName })
    }

    @Test
    fun addingWithoutASubscriptionOffersTheSubscriptionScreen() {
        val activity = details(5)
        activity.findViewById<Button>(R.id.addToLibraryButton).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.no_subscription), latestDialogMessage())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(BuySubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Going to the subscription screen adds nothing, so the button still offers adding.
        assertEquals(activity.getString(R.string.add_to_library), activity.findViewById<Button>(R.id.addToLibraryButton).text.toString())
    }

    @Test
    fun aSubscriberAddsTheBookAndIsOfferedToListen() {
        val activity = details(4, subscriber = true)
        val button = activity.findViewById<Button>(R.id.addToLibraryButton)
        button.performClick()
        waitUntil { button.text.toString() == activity.getString(R.string.listen_to_book) }
        // After adding, the button offers listening but is disabled.
        assertFalse(button.isEnabled)
        assertTrue(analyticsEvents().contains("Book Added To Library"))
        // going back tells Home to reload the library
        activity.onBackPressed()
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(BookDetailsActivity.EXTRA_BOOK_ADDED_TO_LIB, false))
    }

    @Test
    fun theSampleButtonPlaysTheSample() {
        val activity = details(2)
        activity.findViewById<Button>(R.id.addReviewButton).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        // The book id travels as an int extra, and the -1 default makes a missing extra fail this
        // check.
        assertEquals(2, player.getIntExtra("ARG_BOOK_ID", -1))
        // not a library book, and no chapters: the player plays the book's sample as its one track
        assertFalse(player.getBooleanExtra("ARG_IS_BOOK_FROM_LIBRARY", true))
        assertTrue(player.getParcelableArrayListExtra<android.os.Parcelable>("ARG_CHAPTERS")!!.isEmpty())
        assertTrue(analyticsEvents().contains("Sample Played"))
    }

    /** The names of the analytics events the app logged and still holds until the user is identified. */
    private fun analyticsEvents(): List<String> {
        // pendingEvents is private, so it is read by reflection and each item is cast to Event to
        // take its name.
        val pending = MyApplication.analyticsManager.javaClass.getDeclaredField("pendingEvents")
            .apply { isAccessible = true }.get(MyApplication.analyticsManager) as List<*>
        return pending.map { (it as Event).name }
    }
}
