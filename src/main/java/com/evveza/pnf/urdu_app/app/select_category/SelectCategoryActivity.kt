/*
 * Lets the user pick a category and hands it back to the caller as an activity result. A caller
 * builds the launch intent with newIntent, which stores the filter mode as its ordinal and
 * optionally a previous selection. onCreate reads the mode back, titles the toolbar by it and, on
 * first creation only, hosts SelectCategoryFragment with both values. Events from the hosted
 * screen reach handleEvent, which packs the chosen id and name into the result and finishes.
 */
package com.evveza.pnf.urdu_app.app.select_category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode

class SelectCategoryActivity : BaseActivity() {
    companion object {
        private const val EXTRA_MODE = "EXTRA_MODE"
        const val EXTRA_SELECTED_CATEGORY_ID = "EXTRA_SELECTED_CATEGORY_ID"
        const val EXTRA_SELECTED_CATEGORY_NAME = "EXTRA_SELECTED_CATEGORY_NAME"

        fun newIntent(
            context: Context, mode: CategoryFilterMode,
            previouslySelectedCategoryId: Int? = null
        ): Intent {
            val intent = Intent(context, SelectCategoryActivity::class.java)
            // The mode travels as its ordinal, so the reader must map it back with the same enum
            // order; a mismatched order would open the wrong mode.
            intent.putExtra(EXTRA_MODE, mode.ordinal)
            previouslySelectedCategoryId?.let { intent.putExtra(EXTRA_SELECTED_CATEGORY_ID, it) }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or missing mode extra both read as 0, the first enum constant, since
        // Bundle.getInt returns 0 for an absent key.
        val modeIndex = intent?.extras?.getInt(EXTRA_MODE) ?: 0
        setupToolbar(modeIndex)
        // Skipped on recreation so the fragment the framework restores is not replaced by a fresh
        // one.
        if (savedInstanceState == null) openFragment(modeIndex)
    }

    private fun setupToolbar(modeIndex: Int) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).layoutDirection = View.LAYOUT_DIRECTION_LTR
        val titleRes = R.string.categories_title
        this.title = getString(titleRes)
        supportActionBar?.setTitle(
            when (modeIndex) {
                CategoryFilterMode.ALL.ordinal -> titleRes
                CategoryFilterMode.LIBRARY.ordinal -> R.string.categories_title_library_mode
                else -> titleRes
            }
        )
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
    }

    private fun openFragment(modeIndex: Int) {
        // Checked with containsKey because getInt yields 0 for an absent key, which could not be
        // told apart from a real id 0; no previous selection stays null.
        val selectedCategoryId = if (intent?.extras?.containsKey(EXTRA_SELECTED_CATEGORY_ID) == true) {
            intent?.extras?.getInt(EXTRA_SELECTED_CATEGORY_ID)
        } else null
        replaceFragment(
            SelectCategoryFragment.newInstance(CategoryFilterMode.values()[modeIndex], selectedCategoryId),
            R.id.container,
            addToBackStack = false
        )
    }

    override fun getLayoutId() = R.layout.activity_centered_toolbar

    override fun handleEvent(event: Event) {
        // Any other event, such as CategoryFilterCleared, still finishes with RESULT_OK but with
        // an intent carrying no extras.
        val result = when (event) {
            is SelectCategoryEvent.CategorySelected -> Pair(event.id, event.name)
            else -> null
        }
        val data = Intent()
        result?.run {
            data.putExtra(EXTRA_SELECTED_CATEGORY_ID, first)
            data.putExtra(EXTRA_SELECTED_CATEGORY_NAME, second)
        }
        setResult(RESULT_OK, data)
        finish()
    }
}
