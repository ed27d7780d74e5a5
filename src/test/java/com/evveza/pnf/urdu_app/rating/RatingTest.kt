/*
 * Tests the review form that the library's rate action opens over the home screen. ratingScreen
 * builds HomeActivity, sends it the rate event for a book and waits for RatingFragment's view.
 * fill types the comment, sets both rating bars and clicks submit. The tests cover the form's
 * checks, a book outside the library being refused, and a book in the library being submitted; the
 * last two expect a toast and the form closing.
 */
package com.evveza.pnf.urdu_app.rating

import android.widget.EditText
import android.widget.RatingBar
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.library.LibraryEvent
import com.evveza.pnf.urdu_app.app.rating.RatingFragment
import com.evveza.pnf.urdu_app.home.HomeAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RatingTest : HomeAppTest() {

    /** The rating screen as the library's "rate" action opens it over the home pages. */
    private fun ratingScreen(bookId: Int): Pair<HomeActivity, RatingFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Sends the rate event straight to the activity instead of clicking a library row.
        home.handleEvent(LibraryEvent.OnAddRatingClicked(bookId))
        var rating: RatingFragment? = null
        // Each check stores the fragment it finds in rating, so the last match is returned. It
        // also waits for the fragment's view, because fill needs requireView.
        waitUntil { rating = fragmentOf<RatingFragment>(home); rating?.view != null }
        return home to rating!!
    }

    /**
     * All three inputs are set on the form's own views before the submit click, so each test runs
     * the same checks.
     */
    private fun RatingFragment.fill(comment: String, story: Float, narrators: Float) {
        requireView().findViewById<EditText>(R.id.FDR_comment_ET).setText(comment)
        requireView().findViewById<RatingBar>(R.id.FDR_story_rate).rating = story
        requireView().findViewById<RatingBar>(R.id.FDR_narrators_rate).rating = narrators
        requireView().findViewById<android.view.View>(R.id.FDR_button).performClick()
    }

    @Test
    fun aReviewNeedsACommentOfThreeCharactersAndBothRatings() {
        loggedIn()
        val (home, rating) = ratingScreen(2)
        // The dialog count is taken first, so the checks below compare only the dialogs this test
        // adds.
        val dialogs = ShadowDialog.getShownDialogs().size
        // A two-character comment with no ratings sets the comment error and adds two dialogs.
        rating.fill("ok", 0f, 0f)
        assertEquals(home.getString(R.string.provide_comment), rating.requireView().findViewById<EditText>(R.id.FDR_comment_ET).error)
        assertEquals(dialogs + 2, ShadowDialog.getShownDialogs().size)
        // "Good" clears the error; the narrators rating is still zero, which adds one more dialog.
        rating.fill("Good", 4f, 0f)
        assertNull(rating.requireView().findViewById<EditText>(R.id.FDR_comment_ET).error)
        assertEquals(dialogs + 3, ShadowDialog.getShownDialogs().size)
        // nothing was sent: the screen stays open
        waitUntil { true }
        assertNotNull(fragmentOf<RatingFragment>(home))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aReviewOfABookOutsideTheLibraryIsNotPermitted() {
        loggedIn()
        val (home, rating) = ratingScreen(2)
        // Book 2 is not in this user's library, so a complete review ends in the not-permitted
        // toast and the form closes.
        rating.fill("A fine story", 4f, 5f)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(home.getString(R.string.rating_not_permitted), ShadowToast.getTextOfLatestToast())
        waitUntil { fragmentOf<RatingFragment>(home) == null }
    }

    @Test
    fun aReviewOfABookInTheLibraryIsSubmitted() {
        val token = loggedIn()
        becomeSubscriber()
        // The api call on app/library/6 with the user's token comes before the rating; that is the
        // difference from the book 2 case.
        api("app/library/6", "", token)
        val (home, rating) = ratingScreen(6)
        rating.fill("A fine story", 4f, 5f)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(home.getString(R.string.rating_submitted), ShadowToast.getTextOfLatestToast())
        waitUntil { fragmentOf<RatingFragment>(home) == null }
    }
}
