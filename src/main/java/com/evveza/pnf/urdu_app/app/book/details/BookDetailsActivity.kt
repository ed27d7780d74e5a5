/*
 * Hosts the book details fragment for the book id passed in its intent, and on back reports
 * whether the book was added to the library. The added flag turns true on AddToLibraryEvent and
 * survives recreation through the saved-state bundle. On back it is returned as a result extra. A
 * search item click replaces this activity with a fresh one for the chosen book.
 */
package com.evveza.pnf.urdu_app.app.book.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

class BookDetailsActivity : BaseActivity() {
    private var bookAddedToLibrary = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookAddedToLibrary = savedInstanceState?.getBoolean(EXTRA_BOOK_ADDED_TO_LIB) ?: false
        // Only on first creation: after recreation the fragment manager restores the fragment
        // already shown.
        if (savedInstanceState == null) openFragment()
    }

    private fun openFragment() {
        // Falls back to book id 0 when the extra is missing.
        val bookId = intent?.extras?.getInt(EXTRA_BOOK_ID) ?: 0
        replaceFragment(BookDetailsFragment.newInstance(bookId), R.id.container, addToBackStack = false)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is BookDetailsEvent.SearchScreenItemClicked -> {
                // Zero animations before and after the swap make the jump to the new book look
                // instant.
                overridePendingTransition(0, 0)
                startActivity(newIntent(this, event.bookId))
                overridePendingTransition(0, 0)
                finish()
            }
            is BookDetailsEvent.AddToLibraryEvent -> {
                bookAddedToLibrary = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_BOOK_ADDED_TO_LIB, bookAddedToLibrary)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_empty_without_toolbar
    }

    /**
     * Always sets RESULT_OK, so callers must read the flag extra rather than the result code.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(EXTRA_BOOK_ADDED_TO_LIB, bookAddedToLibrary)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"
        const val EXTRA_BOOK_ADDED_TO_LIB = "EXTRA_BOOK_ADDED_TO_LIB"

        fun newIntent(context: Context, bookId: Int): Intent {
            val intent = Intent(context, BookDetailsActivity::class.java)
            intent.putExtra(EXTRA_BOOK_ID, bookId)
            return intent
        }
    }
}
