/*
 * Hosts a three-page home screen (discover, library, account) in a ViewPager, with a bottom
 * navigation bar and a toolbar whose title, colours, navigation icon and search action follow the
 * visible page. Screens opened for a result report back through onActivityResult, which turns
 * their extras into values pushed onto BehaviorSubjects; setupViewPager hands those same subjects
 * to HomePagerAdapter. Events raised elsewhere arrive through handleEvent, which opens the
 * matching screen under its own request code. onCreate restores the saved discover filter before
 * the adapter is built, and binds the listeners before the first page is applied by hand.
 */
package com.evveza.pnf.urdu_app.app.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.evveza.playerlibrary.DhadPlayer
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity
import com.evveza.pnf.urdu_app.app.discover.DiscoverEvent
import com.evveza.pnf.urdu_app.app.library.LibraryEvent
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.evveza.pnf.urdu_app.app.profile.ProfileEvent
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity
import com.evveza.pnf.urdu_app.app.rating.RatingFragment
import com.evveza.pnf.urdu_app.app.search.SearchActivity
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragmentWithPushFromBottom
import com.evveza.pnf.urdu_app.extensions.activity.startActivityWithTransition
import com.evveza.pnf.urdu_app.model.components.Event
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.activity_home.*
import javax.inject.Inject

class HomeActivity : BaseActivity() {

    /**
     * Current discover filter as a category id and name pair; an id of Int.MIN_VALUE means no
     * category is chosen. Being a BehaviorSubject, it replays the latest pair to late subscribers,
     * so a value restored in loadData is still seen by bindToCategoryFilterChanges.
     */
    private val discoverCategoryIdFilterStream: BehaviorSubject<Pair<Int, String>> = BehaviorSubject.create()
    /**
     * Library filter pair, fed only by the library category picker result in onActivityResult.
     */
    private val libraryCategoryIdFilterStream: BehaviorSubject<Pair<Int, String>> = BehaviorSubject.create()
    /**
     * Carries a LibraryItem rebuilt with the chapter and second at which the player stopped.
     */
    private val stopAtUpdateStream: BehaviorSubject<LibraryItem> = BehaviorSubject.create()
    /**
     * Signal-only stream: each emission is a fresh Any() meaning a book was added to the library;
     * its content carries nothing.
     */
    private val addToLibraryStream: BehaviorSubject<Any> = BehaviorSubject.create()
    /**
     * Same signal as addToLibraryStream, but emitted when program details reports a program added
     * to the library.
     */
    private val addToLibraryProgramStream: BehaviorSubject<Any> = BehaviorSubject.create()
    /**
     * Latest program returned by the program details or episode details screens.
     */
    private val currentProgramStream: BehaviorSubject<ProgramDetailsDataModel> = BehaviorSubject.create()
    /**
     * Never assigned in this class; onDestroy checks isInitialized first because reading an
     * unassigned lateinit throws.
     */
    lateinit var audioPlayer: DhadPlayer
    @Inject lateinit var fileDownloadManager: FileDownloadManager
    @Inject lateinit var sharedPrefsStorage: SharedPrefsStorage

    /**
     * Tracks whether the discover page is showing; only onPageSelected changes it after start-up,
     * and it feeds the search item visibility in onCreateOptionsMenu.
     */
    private var discoverSectionVisible = true
    private var librarySectionVisible = false
    /**
     * Every write invalidates the options menu so onCreateOptionsMenu recomputes whether the
     * search item is shown.
     */
    var discoverBooksVisible: Boolean = true
        set(value) {
            field = value
            invalidateOptionsMenu()
        }
    var libraryBooksVisible: Boolean = true
        set(value) {
            field = value
            invalidateOptionsMenu()
        }

    /**
     * Updates the flag and forces the menu to be rebuilt, like the public property setters.
     */
    private fun setLibrarySectionVisible(value: Boolean) {
        librarySectionVisible = value
        invalidateOptionsMenu()
    }

    private fun setDiscoverSectionVisible(value: Boolean) {
        discoverSectionVisible = value
        invalidateOptionsMenu()
    }

    /**
     * Only the discover filter is saved, and only once it has a value, so loadData can tell "never
     * set" apart by the missing key; a null pair is written as Int.MIN_VALUE and "".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (discoverCategoryIdFilterStream.hasValue()) {
            outState.putInt(EXTRA_DISCOVER_CATEGORY_ID, discoverCategoryIdFilterStream.value?.first ?: Int.MIN_VALUE)
            outState.putString(EXTRA_DISCOVER_CATEGORY_NAME, discoverCategoryIdFilterStream.value?.second ?: "")
        }

    }

    /**
     * Order matters: loadData must seed the discover stream before setupViewPager passes it on,
     * and listeners must exist before onVisiblePageChanged applies the start page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)

        loadData(savedInstanceState)
        setupViewPager()
        setupListeners()
        // onPageSelected fires only when the page changes, so the initially shown page's title,
        // colours, icon and checked tab are applied here.
        onVisiblePageChanged(homeContent.currentItem)
        // Runs last, so a subscription screen opened for a free trial appears on top of the
        // finished home screen.
        checkFreeTrial()

    }

    override fun onDestroy() {
        // Closed here because this activity holds the injected manager for the life of the home
        // screen.
        fileDownloadManager.close()
        if (this::audioPlayer.isInitialized) {
            audioPlayer.release()
        }
        // Logs the end of listening with a null argument whenever the home screen is destroyed,
        // whether or not anything was playing.
        MyApplication.analyticsManager.logMediaListeningStopped(null)
        super.onDestroy()
    }

    /**
     * Called again after every invalidateOptionsMenu. Search shows on discover when
     * discoverBooksVisible is true or on library when libraryBooksVisible is true; e.g. library
     * page with libraryBooksVisible false hides it, and the account page always hides it.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_library, menu)
        menu?.findItem(R.id.searchLibrary)?.isVisible =
                (discoverSectionVisible && discoverBooksVisible) || (librarySectionVisible && libraryBooksVisible)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item?.itemId) {
            R.id.searchLibrary -> {
                // Uses RESULT_ITEM_CLICKED_SEARCH as the request code, so a book picked in search
                // comes back through onActivityResult and opens its details.
                startActivityWithTransition(SearchActivity.newIntent(this), RESULT_ITEM_CLICKED_SEARCH)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Restores a discover filter saved by onSaveInstanceState; a missing name becomes "". Nothing
     * is emitted on a fresh start, leaving the subject empty.
     */
    private fun loadData(savedInstanceState: Bundle?) {
        with (savedInstanceState) {
            if (this != null && containsKey(EXTRA_DISCOVER_CATEGORY_ID)) {
                discoverCategoryIdFilterStream.onNext(getInt(EXTRA_DISCOVER_CATEGORY_ID) to (getString(EXTRA_DISCOVER_CATEGORY_NAME) ?: "")
                )
            }
        }
    }

    /**
     * The adapter gets these exact subject instances, so every onNext made by this activity is
     * visible to whatever subscribes to them through the adapter.
     */
    private fun setupViewPager() {
        homeContent.adapter = HomePagerAdapter(supportFragmentManager)
                .also {
                    it.discoverCategoryIdFilterStream = discoverCategoryIdFilterStream
                    it.libraryCategoryIdFilterStream = libraryCategoryIdFilterStream
                    it.stopAtUpdateStream = stopAtUpdateStream
                    it.addToLibraryStream = addToLibraryStream
                    it.addToLibProgramsStream = addToLibraryProgramStream
                    it.currentProgramStream = currentProgramStream
                }
    }

    private fun setupListeners() {
        bindToCategoryFilterChanges()
        bindToPageChanges()
        setupBottomNavigationListeners()
    }

    /**
     * Shows the subscription offer at most once per set flag: the flag is cleared right after
     * launching, so later starts skip it.
     */
    private fun checkFreeTrial() {
        if (sharedPrefsStorage.isFreeTrial) {
            startActivity(BuySubscriptionActivity.newIntent(this))
            sharedPrefsStorage.isFreeTrial = false
        }
    }

    /**
     * Every discover filter emission reinstalls the navigation icon and click listener so the
     * picker opens with the newest selection; Int.MIN_VALUE is mapped to null. Work is observed on
     * the main scheduler because it touches the toolbar, and the subscription is disposed with
     * bag.
     */
    private fun bindToCategoryFilterChanges() {
        discoverCategoryIdFilterStream
                .observeOn(appSchedulers.main)
                .subscribe {
                    updateCategoriesFilterIcon(if (it.first != Int.MIN_VALUE) it.first else null)
                }
                .addTo(bag)
    }

    /**
     * Passes the current selection to the picker in ALL mode; its result returns under the
     * discover request code and is fed back into discoverCategoryIdFilterStream.
     */
    private fun updateCategoriesFilterIcon(selectedCategoryId: Int?) {
        toolbar.setNavigationIcon(R.drawable.ic_application)
        toolbar.setNavigationOnClickListener {
            startActivityForResult(SelectCategoryActivity.newIntent(this, CategoryFilterMode.ALL, selectedCategoryId), REQUEST_CODE_SELECT_CATEGORY_FOR_DISCOVER)
        }
    }

    /**
     * Only onPageSelected does any work; scroll callbacks are left empty.
     */
    private fun bindToPageChanges() {
        homeContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            // Example: selecting the library page sets discover false and library true, each
            // invalidating the menu, then applies that page's toolbar and tab state.
            override fun onPageSelected(position: Int) {
                setDiscoverSectionVisible(position == HomePagerAdapter.POSITION_DISCOVER)
                setLibrarySectionVisible(position == HomePagerAdapter.POSITION_LIBRARY)
                onVisiblePageChanged(position)
            }

        })
    }

    private fun onVisiblePageChanged(position: Int) {
        updateBottomNavigationSelection(position)
        updateToolbarTitle(position)
        updateToolbarColor(position)
        updateToolbarNavigationIcon(position)
        invalidateToolbar()
    }

    /**
     * Unchecks every bottom item, then checks the one whose index equals the pager position, so
     * the bottom menu order must match the pager page order.
     */
    private fun updateBottomNavigationSelection(position: Int) {
        for (i in 0 until homeBottomNavigation.menu.size()) {
            homeBottomNavigation.menu.getItem(i).isChecked = false
        }
        homeBottomNavigation.menu.getItem(position).isChecked = true
    }

    /**
     * Any position other than discover or library falls to the profile title; both the action bar
     * and the activity title are set.
     */
    private fun updateToolbarTitle(position: Int) {
        val titleStringId = when (position) {
            HomePagerAdapter.POSITION_DISCOVER -> R.string.discover_title
            HomePagerAdapter.POSITION_LIBRARY -> R.string.library_title
            else -> R.string.profile_title
        }
        val title = getString(titleStringId)
        supportActionBar?.title = title
        this.title = title
    }

    /**
     * The account page gets a watermelon toolbar with white title text; every other page gets a
     * white toolbar with light_black title text.
     */
    private fun updateToolbarColor(position: Int) {
        val toolbarBgColor = when (position) {
            HomePagerAdapter.POSITION_ACCOUNT -> ContextCompat.getColor(this, R.color.watermelon)
            else -> Color.WHITE
        }

        val titleTextColor = when (position) {
            HomePagerAdapter.POSITION_ACCOUNT -> Color.WHITE
            else -> ContextCompat.getColor(this, R.color.light_black)
        }

        toolbar.setBackgroundColor(toolbarBgColor)
        toolbar.setTitleTextColor(titleTextColor)

        // updating background for each of toolbar children which are ActionMenuViews
        for (i in 0 until toolbar.childCount) {
            if (toolbar.getChildAt(i) is ActionMenuView) {
                toolbar.getChildAt(i)!!.setBackgroundColor(
                        toolbarBgColor
                )
            }
        }
    }

    /**
     * Only the discover page has a navigation icon, which opens the category picker.
     */
    private fun updateToolbarNavigationIcon(position: Int) {
        if (position == HomePagerAdapter.POSITION_DISCOVER) {
            // No discover filter yet, or the Int.MIN_VALUE "no category" marker, passes null to the
            // icon listener.
            updateCategoriesFilterIcon(discoverCategoryIdFilterStream.value?.first?.takeIf { it != Int.MIN_VALUE })
        } else {
            // Clearing the listener too stops taps on the empty navigation area from opening the
            // picker on other pages.
            toolbar.setNavigationIcon(null)
            toolbar.setNavigationOnClickListener(null)
        }
    }

    private fun invalidateToolbar() {
        // Closes any overflow menu left open from the previous page.
        supportActionBar?.closeOptionsMenu()
    }

    /**
     * Each bottom tab scrolls the pager to its page with animation; the pager's onPageSelected
     * then updates the toolbar and checked tab. Returning true for every item, including unknown
     * ids, marks the tapped item as selected.
     */
    private fun setupBottomNavigationListeners() {
        homeBottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.discover -> {
                    homeContent.setCurrentItem(HomePagerAdapter.POSITION_DISCOVER, true)
                }
                R.id.library -> {
                    homeContent.setCurrentItem(HomePagerAdapter.POSITION_LIBRARY, true)
                }
                R.id.profile -> {
                    homeContent.setCurrentItem(HomePagerAdapter.POSITION_ACCOUNT, true)
                }
            }
            true
        }
    }

    /**
     * Routes events to a screen; detail, player, picker and episode screens are started for a
     * result so onActivityResult can feed their outcome back into the streams.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is DiscoverEvent.OnBookClicked -> {
                openBookDetails(event.bookId)
            }
            is DiscoverEvent.OnProgramClicked-> {
                openProgramDetails(event.programId)
            }
            is LibraryEvent.OnLibraryBookClicked -> {
                // Chapters are copied into an ArrayList for the intent; a null list stays null.
                val chapters = event.chapters?.let { ArrayList(it) }
                startActivityForResult(PlayerActivity.newIntent(this, event.bookId, chapters, isBookFromLibrary = true), REQUEST_CODE_PLAYER_SCREEN)
            }

            is LibraryEvent.OnLibraryProgramClicked -> {
                openProgramDetails(event.programId)
            }

            is LibraryEvent.OnMiniPlayerClicked -> {
                // A book opens the player with its media id and no chapters. A program opens only
                // when event.program is present; if neither isBook nor isProgram is set, nothing
                // happens.
                if (event.isBook)
                    startActivityForResult(
                        PlayerActivity.newIntent(
                            this, event.mediaId, null, isBookFromLibrary = true,
                            openFromMiniPlayer = true
                        ), REQUEST_CODE_PLAYER_SCREEN
                    )
                else if(event.isProgram) {
                    if (event.program == null) return
                    startActivityForResult(
                        PlayerActivity.newIntentForPrograms(
                            this, true,
                            event.program!!, true, event.mediaId, true
                        ), REQUEST_CODE_PLAYER_SCREEN
                    )
                }
            }
            is LibraryEvent.OnEpisodeSelected -> startActivityForResult(
                EpisodeDetailsActivity.newIntent(
                    this,
                    event.episodeId,
                    event.program
                ),
                REQUEST_CODE_EPISODE_DETAILS
            )
            is LibraryEvent.OnFilterByCategoriesClicked -> startActivityForResult(SelectCategoryActivity.newIntent(this, CategoryFilterMode.LIBRARY, event.selectedCategory.id), REQUEST_CODE_SELECT_CATEGORY_FOR_LIBRARY)
            is LibraryEvent.OnAddRatingClicked -> {
                // The rating screen is pushed into homeFrameLayout on the back stack, so back
                // dismisses it and returns to the pager.
                replaceFragmentWithPushFromBottom(RatingFragment.newInstance(event.bookId), R.id.homeFrameLayout, addToBackStack = true)
            }
            is ProfileEvent.SettingsClicked -> startActivity(SettingsActivity.newIntent(this))
            is ProfileEvent.OpenSubscriptionsCatalogue -> {
                startActivity(BuySubscriptionActivity.newIntent(this))
            }

        }
    }

    /**
     * Also reached from a search result, so both paths share the book details request code.
     */
    fun openBookDetails(bookId: Int) {
        startActivityForResult(BookDetailsActivity.newIntent(this, bookId), REQUEST_CODE_BOOK_DETAILS)
    }

    fun openProgramDetails(programId: Int) {
        startActivityForResult(ProgramDetailsActivity.newIntent(this, programId), REQUEST_CODE_PROGRAM_DETAILS)
    }

    /**
     * Results other than RESULT_OK are ignored, and each request code is handled in exactly one
     * branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_SELECT_CATEGORY_FOR_DISCOVER || requestCode == REQUEST_CODE_SELECT_CATEGORY_FOR_LIBRARY)) {
            // Int.MIN_VALUE ("no category") is used only when there are no extras at all; a bundle
            // without the key gives 0, since Bundle.getInt defaults to 0.
            val selectedCategoryId = data?.extras?.getInt("EXTRA_SELECTED_CATEGORY_ID") ?: Int.MIN_VALUE
            val selectedCategoryName = data?.extras?.getString("EXTRA_SELECTED_CATEGORY_NAME") ?: ""
            if (requestCode == REQUEST_CODE_SELECT_CATEGORY_FOR_DISCOVER)
                discoverCategoryIdFilterStream.onNext(selectedCategoryId to selectedCategoryName)
            else libraryCategoryIdFilterStream.onNext(selectedCategoryId to selectedCategoryName)
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PLAYER_SCREEN) {
            // The stop position is applied only when the player returned a library item. The item
            // is rebuilt with the new chapter and second; the Long seconds are narrowed with
            // toInt, e.g. 125L becomes 125.
            val libraryItem = data?.extras?.getParcelable<LibraryItem?>("EXTRA_LIBRARY_BOOK")
            val lastPlayedChapter = data?.extras?.getInt("EXTRA_STOP_AT_CHAPTER") ?: 0
            val lastPlayedTime = data?.extras?.getLong("EXTRA_STOP_AT_SECONDS") ?: 0
            if (libraryItem != null) stopAtUpdateStream.onNext(
                    LibraryItem(
                            id = libraryItem.id,
                            userId = libraryItem.userId,
                            bookId = libraryItem.bookId,
                            expiresAt = libraryItem.expiresAt,
                            stoppedAtChapterAtSecond = lastPlayedTime.toInt(),
                            stoppedAtChapter = lastPlayedChapter
                    )
            )
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BOOK_DETAILS) {
            // A missing flag or missing extras count as false, so nothing is emitted.
            if (data?.extras?.getBoolean("EXTRA_BOOK_ADDED_TO_LIB")
                            ?: false
            ) {
                addToLibraryStream.onNext(Any())
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PROGRAM_DETAILS) {
            if (data?.extras?.getBoolean("EXTRA_PROGRAM_ADDED_TO_LIB") == true) {
                addToLibraryProgramStream.onNext(Any())
            }
            // The program is read from the bundle twice: once to check for null, once to emit it.
            if (data?.extras?.getParcelable<ProgramDetailsDataModel>("EXTRA_PROGRAM") != null) {
                currentProgramStream.onNext(data.extras?.getParcelable("EXTRA_PROGRAM")!!)
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EPISODE_DETAILS) {
            if (data?.extras?.getParcelable<ProgramDetailsDataModel>("EXTRA_PROGRAM") != null) {
                currentProgramStream.onNext(data.extras?.getParcelable("EXTRA_PROGRAM")!!)
            }

        } else if (resultCode == RESULT_OK && requestCode == RESULT_ITEM_CLICKED_SEARCH) {
            // -1 is the "no book clicked" marker, both when the extra is absent and when the
            // player returned it.
            val clickedItemId = data?.getIntExtra("SEARCH_ITEM_BOOK_ID_CLICKED", -1)
            if (clickedItemId != null && clickedItemId != -1)
                openBookDetails(clickedItemId)
        }
    }

    /**
     * Supplies the layout that BaseActivity inflates, which holds toolbar, homeContent,
     * homeBottomNavigation and homeFrameLayout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Request codes are distinct so onActivityResult can tell each returning screen apart.
     */
    companion object {
        private const val REQUEST_CODE_SELECT_CATEGORY_FOR_DISCOVER: Int = 12
        private const val REQUEST_CODE_SELECT_CATEGORY_FOR_LIBRARY: Int = 13
        private const val REQUEST_CODE_PLAYER_SCREEN: Int = 143
        private const val REQUEST_CODE_BOOK_DETAILS: Int = 478
        private const val REQUEST_CODE_PROGRAM_DETAILS: Int = 726
        private  const val REQUEST_CODE_EPISODE_DETAILS: Int = 286
        private const val EXTRA_DISCOVER_CATEGORY_ID = "EXTRA_DISCOVER_CATEGORY_ID"
        private const val EXTRA_DISCOVER_CATEGORY_NAME = "EXTRA_DISCOVER_CATEGORY_NAME"
        private const val RESULT_ITEM_CLICKED_SEARCH: Int = 682

        /**
         * Clear-task plus new-task makes this activity the only one in a fresh task, so back from
         * home leaves the app instead of returning to the launching screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
