/*
 * Supplies a two-page library pager: position 0 shows the books list and any other position the
 * programs list. getItem creates the fragments, but instantiateItem hands over the streams and
 * click callbacks. It does that both for new fragments and for ones the fragment manager already
 * holds, so each page gets the host's handlers. A fixed-size array records the fragment attached
 * at each position and is cleared in destroyItem.
 */
package com.evveza.pnf.urdu_app.app.library

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter

import io.reactivex.Observable

/**
 * Pager adapter used to render the Library
 */
class LibraryPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: Array<String>,
    private var categoryIdStream: Observable<Pair<Int, String>>? = null,
    private var addToLibraryDataStream: Observable<Any>? = null,
    private var addToLibProgramsStream: Observable<Any>? = null,
    private val onLibBookClicked: (Int, List<Chapter>) -> Unit,
    private val onAddRatingClicked: (Int) -> Unit,
    private val onFilterClicked: (Category) -> Unit,
    private val toggleMiniPlayer: (Boolean) -> Unit,
    private val onLibProgramClicked: ((Int) -> Unit),
    private val onEpisodeClicked: ((ProgramDetailsDataModel, Int) -> Unit),
    private val onPlayEpisodeClicked: ((ProgramDetailsDataModel, Int) -> Unit)
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * One slot per page, indexed by position; null until the page is instantiated and again after
     * it is destroyed.
     */
    private var fragmentsList = arrayOfNulls<Fragment>(PAGE_COUNT)

    override fun getItem(position: Int): Fragment {
        // Position 0 gives the books fragment; any other position, in practice 1, gives the
        // programs fragment.
        val fragment: BaseFragment<*, *, *> = when (position) {
            POSITION_LIBRARY_BOOKS -> LibraryFragment.newInstance()
            else -> ProgramsLibraryFragment.newInstance()
        }

        fragmentsList[position] = fragment
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass reuses a fragment the fragment manager already holds, skipping getItem,
        // so the slot is filled here too.
        val obj = super.instantiateItem(container, position)
        fragmentsList[position] = obj as Fragment
        when (position) {
            POSITION_LIBRARY_BOOKS -> {
                // Safe casts: a fragment of another type is returned without wiring instead of
                // throwing.
                val libFragment = obj as? LibraryFragment
                libFragment?.let {
                    it.categoryIdStream = categoryIdStream
                    it.addToLibraryDataStream = addToLibraryDataStream
                    it.onLibBookClicked = onLibBookClicked
                    it.onAddRatingBookClicked = onAddRatingClicked
                    it.onFilterClicked = onFilterClicked
                    it.toggleMiniPlayer = toggleMiniPlayer
                }
            }
            else -> {
                val libProgramFragment = obj as? ProgramsLibraryFragment
                libProgramFragment?.let {
                    it.onLibProgramClicked = onLibProgramClicked
                    it.onProgramEpisodeClicked = onEpisodeClicked
                    it.onPlayProgramEpisodeClicked = onPlayEpisodeClicked
                    // The programs page receives the programs stream through the same property
                    // name the books page uses.
                    it.addToLibraryDataStream = addToLibProgramsStream
                }
            }
        }
        return obj

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragmentsList[position] = null
    }

    /**
     * titles needs at least PAGE_COUNT entries, or this throws an index error.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getCount(): Int = PAGE_COUNT

    companion object {
        private const val PAGE_COUNT = 2
        const val POSITION_LIBRARY_BOOKS = 0
        const val POSITION_LIBRARY_PROGRAMS = 1
    }
}
