/*
 * Hosts the discover tabs. It builds a two-page pager from streams assigned to it from outside and
 * turns clicks from either page into DiscoverEvent values through publishEvent. The three stream
 * properties must be set before onViewCreated, because setupViewPager hands their current values
 * to the adapter once, and later assignments do not reach the pages. Selecting a page tells a
 * HomeActivity host whether the books tab is showing and makes it rebuild its options menu.
 */
package com.evveza.pnf.urdu_app.app.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.android.synthetic.main.fragment_discover_parent.*

class DiscoverParentFragment : BaseIndependentFragment<DiscoverEvent>() {

    // Category id and name pairs for the books page; if left null, null is passed on to that page.
    var booksCategoryIdStream: Observable<Pair<Int, String>>? = null

    var programsCategoryIdStream: Observable<Pair<Int, String>>? = null

    // Held as a BehaviorSubject but passed to the adapter as a plain Observable for the programs
    // page.
    var currentProgramStream: BehaviorSubject<ProgramDetailsDataModel>? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_discover_parent

    companion object {
        fun newInstance(): DiscoverParentFragment {
            return DiscoverParentFragment()
        }
    }

    // Inflates the same layout that getLayoutId returns, with attachToRoot false so the container
    // is not given the view here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_discover_parent, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {
        val tabTitles = arrayOf(getString(R.string.tab_discover_books), getString(R.string.tab_discover_programs))
        // childFragmentManager makes the page fragments children of this fragment, so they follow
        // its lifecycle.
        discoverPager.adapter =
            DiscoverPagerAdapter(childFragmentManager, tabTitles, booksCategoryIdStream, programsCategoryIdStream, currentProgramStream, ::onBookClicked, ::onProgramClicked)
        // Must come after the adapter is set, since the tabs take their count and titles from the
        // adapter.
        discoverTabs.setupWithViewPager(discoverPager)
        discoverPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // discoverBooksVisible becomes true only for position 0; a host that is not a
            // HomeActivity is ignored.
            override fun onPageSelected(position: Int) {
                (activity as? HomeActivity)?.run {
                    // the books tab is the first page
                    discoverBooksVisible = position == 0
                    invalidateOptionsMenu()
                }
            }
        })
    }

    // Passed to the adapter as a function reference, so clicks inside a child page are published
    // as events of this fragment.
    private fun onBookClicked(bookId: Int) {
        publishEvent(DiscoverEvent.OnBookClicked(bookId))
    }

    private fun onProgramClicked(programId: Int) {
        publishEvent(DiscoverEvent.OnProgramClicked(programId))
    }
}
