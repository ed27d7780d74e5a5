/*
 * Supplies the two book-detail tabs. Position 0 builds an overview fragment and any other position
 * a reviews fragment, both for the same bookId, and tab titles are looked up by position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.evveza.pnf.urdu_app.app.book.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewFragment
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsFragment

class BookDetailsPagerAdapter(fragmentManager: FragmentManager,
                              private val titles: Array<String>,
                              private val bookId: Int)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private const val POSITION_BOOK_OVERVIEW = 0
        private const val PAGE_COUNT = 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
            POSITION_BOOK_OVERVIEW -> BookOverviewFragment.newInstance(bookId)
            else -> BookReviewsFragment.newInstance(bookId)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The titles array needs at least PAGE_COUNT entries; otherwise this throws for position
        // 1.
        return titles[position]
    }

    override fun getCount() = PAGE_COUNT
}
