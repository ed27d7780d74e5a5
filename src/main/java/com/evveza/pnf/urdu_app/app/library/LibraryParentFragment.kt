/*
 * Shows a two-tab library pager for books and programs with a mini player beneath it, and turns
 * clicks from the tabs and the mini player into LibraryEvent publications. The stream fields must
 * be set before onViewCreated runs, because setupViewPager passes them to the adapter and the bind
 * methods subscribe to them only once; a stream left null is skipped. currentProgram is updated
 * both by currentProgramStream and by episode clicks, and onMiniPlayerClicked reads it to attach a
 * program to program events. Every subscription goes into bag, which is cleared when the view is
 * destroyed.
 */
package com.evveza.pnf.urdu_app.app.library

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerListener
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.fragment_library_parent.*
import kotlinx.android.synthetic.main.fragment_library_parent.view.*

class LibraryParentFragment : BaseIndependentFragment<LibraryEvent>(), MiniPlayerListener {
    // The stream fields are public and set by whoever creates the fragment; they are read only
    // during onViewCreated, so assigning them later has no effect on the current view.
    var stopAtLibBookStream: Observable<LibraryItem>? = null
    var categoryIdStream: Observable<Pair<Int, String>>? = null
    var miniPlayerFragment:MiniPlayerFragment? = null
    var addToLibraryDataStream: Observable<Any>? = null
    var addToLibProgramStream: Observable<Any>? = null
    var currentProgramStream: BehaviorSubject<ProgramDetailsDataModel>? = null
    // Holds the last program seen, whether from the stream or from an episode click, so a later
    // mini player tap can refer to it.
    private var currentProgram: ProgramDetailsDataModel? = null

    companion object {
        fun newInstance(): LibraryParentFragment {
            return LibraryParentFragment()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        bindToStopAtUpdates()
        bindCurrentProgramUpdate()
        loadMiniPlayer()
        // The mini player starts hidden and is shown only once a book is reported playing or
        // playback status turns true.
        requireView().miniPlayer.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_library_parent
    }

    private fun setupViewPager() {
        val titles = arrayOf(
            getString(R.string.tab_discover_books),
            getString(R.string.tab_discover_programs)
        )
        libraryPager.adapter = LibraryPagerAdapter(
            childFragmentManager,
            titles,
            categoryIdStream,
            onLibBookClicked = this::onLibraryBookClicked,
            onAddRatingClicked = this::onAddRatingClicked,
            onFilterClicked = this::onFilterBooksClicked,
            addToLibraryDataStream = addToLibraryDataStream,
            toggleMiniPlayer = this::toggleMiniPlayerVisibility,
            onLibProgramClicked = this::onLibraryProgramClicked,
            addToLibProgramsStream = addToLibProgramStream,
            onEpisodeClicked = this::onEpisodeClicked,
            onPlayEpisodeClicked = this::onPlayEpisodeClicked
        )

        libraryTabs.setupWithViewPager(libraryPager)

        // Only page selection matters; scroll callbacks are left empty.
        libraryPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                (activity as? HomeActivity)?.let {
                    // The activity keeps a flag for whether the books tab is shown, and
                    // invalidateOptionsMenu makes it rebuild the menu for that tab. This runs only
                    // on page changes, not for the initially shown page.
                    it.libraryBooksVisible = position == LibraryPagerAdapter.POSITION_LIBRARY_BOOKS

                    it.invalidateOptionsMenu()
                }
            }

        })
    }


    private fun loadMiniPlayer() {
        miniPlayerFragment = MiniPlayerFragment.newInstance()
        miniPlayerFragment?.let { fragment ->
            fragment.setViewListener(this)
            val fm = childFragmentManager
            //Child Fragment inside a Fragment so children fragment manager is used
            fm.beginTransaction()
                .replace(R.id.miniPlayer, fragment, fragment.javaClass.name)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun bindToStopAtUpdates() {
        // observeOn(main) makes the subscriber touch views on the main thread, while subscribeOn
        // picks the thread the upstream subscription starts on.
        stopAtLibBookStream?.observeOn(appSchedulers.main)
            ?.subscribeOn(appSchedulers.networkIO)
            ?.subscribe { libraryItem ->
                toggleMiniPlayerVisibility(true)
                // The safe call skips the update if the mini player fragment has not been created.
                miniPlayerFragment?.setPlayingLibraryItem(libraryItem)
            }?.addTo(bag)

    }

    private fun bindCurrentProgramUpdate() {
        // Because this is a BehaviorSubject, its latest program is replayed on subscription, so
        // currentProgram is filled even if the value was emitted before the view existed.
        currentProgramStream?.observeOn(appSchedulers.main)
            ?.subscribeOn(appSchedulers.main)
            ?.subscribe { program ->
                currentProgram = program
            }?.addTo(bag)
    }


    private fun onLibraryBookClicked(
        bookId: Int,
        chapters: List<Chapter>
    ) {
        publishEvent(
            LibraryEvent.OnLibraryBookClicked(
                bookId,
                chapters
            )
        )
    }

    private fun onAddRatingClicked(bookId: Int) {
        publishEvent(LibraryEvent.OnAddRatingClicked(bookId))
    }

    private fun onFilterBooksClicked(selectedCategory: Category) {
        publishEvent(
            LibraryEvent.OnFilterByCategoriesClicked(selectedCategory)
        )
    }

    private fun toggleMiniPlayerVisibility(visible: Boolean) {
        miniPlayer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onLibraryProgramClicked(programId: Int) {
        publishEvent(LibraryEvent.OnLibraryProgramClicked(programId))
    }

    private fun onEpisodeClicked(program: ProgramDetailsDataModel, episodeId: Int) {
        currentProgram = program
        publishEvent(LibraryEvent.OnEpisodeSelected(program, episodeId))
    }

    private fun onPlayEpisodeClicked(program: ProgramDetailsDataModel, episodeId: Int) {
        currentProgram = program
        requireContext().let { ctx ->
            val playerIntent = PlayerActivity.newIntentForPrograms(
                ctx,
                true,
                program,
                true,
                episodeId
            )
            startActivity(playerIntent)
        }
    }

    // With isProgram true, an event is published only if a current program is known, and that
    // program is attached to it. With isProgram false, an event is sent only when isBook is true.
    // If both flags are false, nothing is published.
    override fun onMiniPlayerClicked(mediaId: Int, isBook: Boolean, isProgram:Boolean) {
        if(isProgram){
            currentProgram?.let {
                publishEvent(LibraryEvent.OnMiniPlayerClicked(isBook, isProgram, mediaId, it))
            }
        }else{
            if(isBook){
                publishEvent(LibraryEvent.OnMiniPlayerClicked(isBook, isProgram, mediaId))
            }
        }
    }

    override fun onMiniPlayerSwiped() {
        miniPlayer?.visibility = View.GONE
    }

    // Visibility is changed only when it differs from the requested state, so repeated reports of
    // the same status do nothing.
    override fun isLibraryMediaPlaying(status: Boolean) {
        if (status) {
            if (miniPlayer?.visibility == View.GONE) {
                miniPlayer?.visibility = View.VISIBLE
            }
        } else {
            if (miniPlayer?.visibility == View.VISIBLE) {
                miniPlayer?.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing bag disposes the stream subscriptions, so no further emission tries to update
        // the destroyed view.
        bag.clear()
    }
}
