/*
 * Supplies the discover pager's two pages, books at position 0 and programs at position 1, and
 * gives each page fragment its streams and click callbacks. getItem only creates empty fragments.
 * The wiring happens in instantiateItem, which FragmentPagerAdapter also runs for fragments it
 * finds already added, so restored pages get the values too. fragmentsList records which page
 * fragments are currently live and is cleared again in destroyItem.
 */
package com.evveza.pnf.urdu_app.app.discover

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel

import io.reactivex.Observable

class DiscoverPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: Array<String>,
    private val booksCategoryIdStream: Observable<Pair<Int, String>>?,
    private val programsCategoryIdStream: Observable<Pair<Int, String>>?,
    private val currentProgramStream: Observable<ProgramDetailsDataModel>?,
    private val bookClickListener: (bookId: Int) -> Unit,
    private val programClickListener: (programId: Int) -> Unit
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private const val PAGE_COUNT = 2
        private const val POSITION_DISCOVER_BOOKS = 0
        private const val POSITION_DISCOVER_PROGRAMS = 1
    }

    /**
     * One slot per page position, holding the instantiated fragment or null once destroyItem has
     * run.
     */
    private val fragmentsList = arrayOfNulls<Fragment>(PAGE_COUNT)

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 falls back to a programs page. With getCount fixed at 2, only
        // 0 and 1 are requested.
        return when (position) {
            POSITION_DISCOVER_BOOKS -> DiscoverFragment.newInstance()
            POSITION_DISCOVER_PROGRAMS -> ProgramsFragment.newInstance()
            else -> ProgramsFragment.newInstance()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        fragmentsList[position] = fragment as Fragment
        // The safe casts below skip the wiring without error if the fragment at a position is not
        // of the expected type.
        when (position) {
            POSITION_DISCOVER_BOOKS -> {
                (fragment as? DiscoverFragment)?.run {
                    categoryIdStream = booksCategoryIdStream
                    // The qualified this selects the adapter's listener, because inside run a bare
                    // bookClickListener would resolve to the fragment's own property.
                    bookClickListener = this@DiscoverPagerAdapter.bookClickListener
                }
            }
            else -> {
                (fragment as? ProgramsFragment)?.run {
                    categoryIdStream = programsCategoryIdStream
                    currentProgramStream = this@DiscoverPagerAdapter.currentProgramStream
                    // No qualifier is needed here because the fragment's property name differs
                    // from the adapter's programClickListener.
                    programsClickListener = programClickListener
                }
            }
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // Cleared after super detaches the page, so the array holds no fragment that has been
        // removed from the pager.
        fragmentsList[position] = null
    }

    override fun getPageTitle(position: Int): CharSequence {
        // titles needs at least PAGE_COUNT entries, or this throws for the second page.
        return titles[position]
    }

    override fun getCount() = PAGE_COUNT
}
