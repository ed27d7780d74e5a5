/*
 * Supplies the three home tabs to a view pager and passes shared Rx streams to the tab fragments
 * as they are attached. The host must set every lateinit stream before the pager first creates a
 * page. instantiateItem then copies those streams into the discover and library parent fragments,
 * whether they are new or restored by the fragment manager.
 */
package com.evveza.pnf.urdu_app.app.home

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evveza.pnf.urdu_app.app.discover.DiscoverParentFragment
import com.evveza.pnf.urdu_app.app.library.LibraryParentFragment
import com.evveza.pnf.urdu_app.app.profile.ProfileFragment
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class HomePagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private const val PAGE_COUNT = 3

        const val POSITION_DISCOVER = 0

        const val POSITION_LIBRARY = 1

        const val POSITION_ACCOUNT = 2
    }

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException, so
     * they must be set before the first discover or library page is instantiated.
     */
    lateinit var discoverCategoryIdFilterStream: Observable<Pair<Int, String>>
    lateinit var libraryCategoryIdFilterStream: Observable<Pair<Int, String>>
    lateinit var stopAtUpdateStream: Observable<LibraryItem>
    lateinit var addToLibraryStream: Observable<Any>
    lateinit var addToLibProgramsStream: Observable<Any>
    lateinit var currentProgramStream: BehaviorSubject<ProgramDetailsDataModel>

    /**
     * Called only when the fragment manager holds no fragment for this position. Any position
     * other than 0 or 1 returns the profile page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            POSITION_DISCOVER -> DiscoverParentFragment.newInstance()
            POSITION_LIBRARY -> LibraryParentFragment.newInstance()
            else -> ProfileFragment.newInstance()
        }
    }

    override fun getCount(): Int = PAGE_COUNT

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Super returns the already attached fragment when there is one, so the streams are wired
        // here rather than in getItem to reach restored fragments too.
        val obj = super.instantiateItem(container, position)
        if (position == POSITION_DISCOVER)
            (obj as DiscoverParentFragment).apply {
                booksCategoryIdStream = discoverCategoryIdFilterStream
                // The books and programs tabs both read the same discover filter stream.
                programsCategoryIdStream = discoverCategoryIdFilterStream
                currentProgramStream = this@HomePagerAdapter.currentProgramStream
            }
        if (position == POSITION_LIBRARY)
            (obj as LibraryParentFragment).apply {
                categoryIdStream = libraryCategoryIdFilterStream
                stopAtLibBookStream = stopAtUpdateStream
                addToLibraryDataStream = addToLibraryStream
                addToLibProgramStream = addToLibProgramsStream
                currentProgramStream = this@HomePagerAdapter.currentProgramStream
            }
        return obj
    }
}
