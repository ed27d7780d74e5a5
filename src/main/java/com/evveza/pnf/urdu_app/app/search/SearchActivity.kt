/*
 * Hosts the search screen by placing a new SearchFragment in searchFrameLayout and setting up a
 * toolbar with a back arrow and the search title. On Lollipop and later, the screen slides in and
 * out from the right edge. When a SearchEvent.OnBookClicked reaches handleEvent, it sends the book
 * id back to the caller with RESULT_OK and closes the screen.
 */
package com.evveza.pnf.urdu_app.app.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity() {
    companion object {
        const val SEARCH_ITEM_BOOK_ID_CLICKED = "SEARCH_ITEM_BOOK_ID_CLICKED"
        const val RESULT_ITEM_CLICKED_SEARCH = 8934
        fun newIntent(context: Context): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Slide in and out from the right edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            with(window) {
                // This block comes before super.onCreate because Window.requestFeature throws once
                // content has been added to the window.
                requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
                val slide = Slide()
                slide.slideEdge = Gravity.RIGHT
                exitTransition = slide
                enterTransition = slide
            }
        }
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The fragment is created only on a fresh start, so after recreation the restored fragment
        // and its state are kept.
        if (savedInstanceState == null) {
            openFragment()
        }
    }

    private fun openFragment() {
        replaceFragment(containerId = R.id.searchFrameLayout, fragment = SearchFragment.newInstance())
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        toolbar.layoutDirection = View.LAYOUT_DIRECTION_LTR
        title = getString(R.string.search)
        supportActionBar?.setTitle(R.string.search)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is SearchEvent.OnBookClicked -> {
                val resultIntent = Intent()
                // The caller reads the id from the result intent under
                // SEARCH_ITEM_BOOK_ID_CLICKED.
                resultIntent.putExtra(SEARCH_ITEM_BOOK_ID_CLICKED, event.bookId)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_search
}
