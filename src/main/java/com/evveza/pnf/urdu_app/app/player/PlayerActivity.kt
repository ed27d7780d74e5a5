/*
 * Full-screen audio player for a book or a program, each in two forms: a library book with its
 * chapters or a book's single sample clip, and a program's episode list or its single trailer.
 * Intent extras pick the mode in loadData, and onCreate then gets the shared DhadPlayer, builds a
 * TrackMetadata queue, hands it to the player and starts PlayerService in the foreground. UI
 * actions reach the player only as PlayerCommand values pushed into its commandsHud observer.
 * Player states come back through setState, which redraws the controls, tracks the current chapter
 * and position, and saves the stop point on pause. Back either stops everything (samples,
 * trailers) or returns the stop point as an activity result.
 */
package com.evveza.pnf.urdu_app.app.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.evveza.playerlibrary.DhadPlayer
import com.evveza.playerlibrary.PlayerCommand
import com.evveza.playerlibrary.PlayerService
import com.evveza.playerlibrary.PlayerState
import com.evveza.playerlibrary.PlayerView
import com.evveza.playerlibrary.PlayerViewModel
import com.evveza.playerlibrary.TrackMetadata
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.miniplayer.FeaturesClickListener
import com.evveza.pnf.urdu_app.app.miniplayer.PlayerFeaturesDialogFragment
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.app.rating.RatingFragment
import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.app.sleepTimer.SleepTimerFragment
import com.evveza.pnf.urdu_app.di.qualifiers.DownloadDirectoryPath
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragmentWithPushFromBottom
import com.evveza.pnf.urdu_app.model.components.download_manager.DownloadObserverView
import com.evveza.pnf.urdu_app.model.components.download_manager.DownloadStatus
import com.evveza.pnf.urdu_app.model.components.download_manager.DownloadViewModel
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager
import com.evveza.pnf.urdu_app.model.domain.pojo.PlaybackSpeedOptions
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Sample
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker
import com.evveza.pnf.urdu_app.utils.NetworkManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * Acts as the PlayerView and DownloadObserverView fed by the two state view models, as the
 * delegate of the chapter or episode sheet, as the seek bar listener and as the listener for the
 * features bottom sheet.
 */
class PlayerActivity : BaseActivity(), PlayerView, DownloadObserverView, ChaptersDelegate,
    SeekBar.OnSeekBarChangeListener, FeaturesClickListener {


    @Inject
    lateinit var viewModel: PlayerActivityViewModel
    private var book: Book? = null
    /**
     * Stays -1 when the intent carries no book id, which loadData treats as program mode.
     */
    private var bookId = -1
    lateinit var audioPlayer: DhadPlayer
    /**
     * Every control sends its command through this observer rather than calling DhadPlayer methods
     * directly.
     */
    private lateinit var playerCommand: Observer<PlayerCommand>
    private var chaptersFragment: ChaptersFragment? = null
    /**
     * Episode id from the intent, or -1; initPlayerForProgram and setDataToPlayForPrograms look it
     * up with episodeWith and stop early when it is not found.
     */
    private var episodeId = -1
    private var program: ProgramDetailsDataModel? = null

    @Inject
    lateinit var sharedPrefsStorage: SharedPrefsStorage
    /**
     * When true, the player already holds a queue, so onCreate skips clearMedia and the init
     * methods skip building and sending a new one.
     */
    private var openedFromMiniPlayer: Boolean = false

    @Inject
    lateinit var bookRepository: BookRepositoryImpl

    @Inject
    @DownloadDirectoryPath
    lateinit var downloadDirectoryPath: String

    @Inject
    lateinit var fileDownloadManager: FileDownloadManager

    private lateinit var model: PlayerViewModel
    private lateinit var downloadViewModel: DownloadViewModel
    private lateinit var featuresBottomSheet: PlayerFeaturesDialogFragment

    /**
     * Zero-based index of the playing track; set from stoppedAtChapter in initPlayer and replaced
     * on each Playing state.
     */
    private var currentMediaIndex = 0
    /**
     * Elapsed time of the current track in whole seconds (Playing state milliseconds divided by
     * 1000); this is the stop point saved and returned.
     */
    private var currentDuration: Long = 0

    /**
     * Total length of the current track in milliseconds; stays 0 until the first Playing state
     * arrives, so a seek made before that goes to position 0.
     */
    private var duration: Long = 0
    /**
     * Holds the track's order value (not its index) from the last Playing state; -1 until one
     * arrives with a trackOrder.
     */
    private var currentChapter = -1
    /**
     * Index of the playing episode, used only when isEpisode is set.
     */
    private var currentEpisode = -1

    /**
     * Chapters passed in the intent for a library book; when empty, attachChaptersFragment falls
     * back to the loaded book's chapters.
     */
    private var bookChapters = ArrayList<Chapter>()
    private lateinit var ratingFragment: RatingFragment
    private lateinit var sleepTimerFragment: SleepTimerFragment
    private var isBookFromLibrary = false
    private var isMediaProgram = false
    private var isEpisode = false

    @Inject
    lateinit var workManager: WorkManager

    override fun getLayoutId(): Int {
        return R.layout.activity_player
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first: every flag read below (program mode, library book, opened from mini
        // player) is set here.
        loadData()

        // DhadPlayer is shared across screens through getInstance; the assertion fails at once if
        // it returns null.
        audioPlayer = DhadPlayer.getInstance(this)!!
        playerCommand = audioPlayer.commandsHud

        audioPlayer.setDownloadPath(downloadDirectoryPath)

        // A fresh open drops whatever the shared player was holding; from the mini player the
        // current queue and position are kept.
        if (!openedFromMiniPlayer) {
            audioPlayer.clearMedia()
        }

        // Created before the book or program is loaded, since initPlayer and initPlayerForProgram
        // write the title and image into this sheet. A sheet the framework re-created is kept.
        featuresBottomSheet = supportFragmentManager.findFragmentByTag("PlayerFeatures") as? PlayerFeaturesDialogFragment
            ?: PlayerFeaturesDialogFragment(isBookFromLibrary)
        featuresBottomSheet.featuresClickListener = this
        // Built up front with the book id so the rating screen can be pushed from the features
        // sheet at any time.
        ratingFragment = RatingFragment.newInstance(bookId)
        ratingFragment.onSendClicked = { comment: String, storyRating: Int, narratorRating: Int ->
            viewModel.addReview(
                bookId, comment, storyRating, narratorRating
            ).enqueue(object : Callback<DhadApiResponse<Review>> {
                override fun onResponse(
                    call: Call<DhadApiResponse<Review>>,
                    response: Response<DhadApiResponse<Review>>
                ) {
                    // A toast confirms only a successful HTTP response whose body carries the code
                    // checked here; other successful responses show nothing, while network
                    // failures show the not-submitted toast.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.code == 168) {
                            Toast.makeText(
                                this@PlayerActivity,
                                getString(R.string.rating_submitted),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<DhadApiResponse<Review>>, t: Throwable) {
                    Toast.makeText(
                        this@PlayerActivity,
                        getString(R.string.rating_not_submitted),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }

        sleepTimerFragment = SleepTimerFragment.newInstance()
        // The sleep timer gives minutes and the player takes seconds: 15 minutes becomes 900; zero
        // or negative choices leave the current limit unchanged.
        sleepTimerFragment.sleepSelectionListener = { minutes ->
            if (minutes > 0) {
                audioPlayer.sleepTimerLimit = minutes * 60L
            }
        }

        // A book is loaded from the repository asynchronously, whereas a program already came
        // whole in the intent and is set up at once.
        if (!isMediaProgram) {
            observeBookDetails()
        } else {
            initPlayerForProgram()
        }

        // The state and download observers start after the player and the bottom sheet exist,
        // because setState and setDownloadState write into both.
        listenToPlayerUpdates()
        initUI()
        setDownloadStatusObserver()
    }

    private fun loadData() {
        bookId = this.intent.getIntExtra(ARG_BOOK_ID, -1)
        isMediaProgram = this.intent.getBooleanExtra(ARG_IS_PROGRAM, false)
        openedFromMiniPlayer = this.intent.getBooleanExtra(ARG_OPENED_FROM_MINI_PLAYER, false)
        // Program intents never set a book id, so they land in the else branch and read the
        // program extras instead of the chapter list.
        if (bookId >= 0 && !isMediaProgram) {
            isBookFromLibrary = this.intent.getBooleanExtra(ARG_IS_BOOK_FROM_LIBRARY, false)
            bookChapters =
                intent.getParcelableArrayListExtra<Chapter>(ARG_CHAPTERS) ?: ArrayList()
        } else {
            program = this.intent.getParcelableExtra(ARG_PROGRAM)
            isEpisode = this.intent.getBooleanExtra(ARG_IS_EPISODE, false)
            episodeId = this.intent.getIntExtra(ARG_EPISODE_ID, -1)
        }
    }

    private fun setDownloadStatusObserver() {
        // Download states from FileDownloadManager are delivered to setDownloadState; destroyed
        // again in onDestroy.
        downloadViewModel = DownloadViewModel(fileDownloadManager.state, this)
        downloadViewModel.start()
    }

    private fun observeBookDetails() {
        // The book is read off the main thread, then initPlayer is launched on the main dispatcher
        // because it touches views; both coroutines are tied to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val book = bookRepository.getBookWithIdSimple(bookId)
            lifecycleScope.launch(Dispatchers.Main) {
                initPlayer(book)
            }
        }
    }

    private fun listenToPlayerUpdates() {
        // Ties the player's state stream to setState; start must be called before any state is
        // delivered, and destroy is called in onDestroy.
        model = PlayerViewModel(audioPlayer.state, this)
        model.start()
    }

    private fun initUI() {
        // One stored setting drives both jump buttons; seconds are sent as milliseconds, so 15
        // seconds becomes JumpForward(15000).
        val timeJumpSeconds = sharedPrefsStorage.selectedTimeJumpOption.seconds
        findViewById<AppCompatTextView>(R.id.backwardCountTV).text = timeJumpSeconds.toString()
        findViewById<AppCompatTextView>(R.id.forwardCountTV).text = timeJumpSeconds.toString()
        findViewById<AppCompatImageView>(R.id.play).setOnClickListener {
            playerCommand.onNext(PlayerCommand.TogglePlayState)
        }
        findViewById<AppCompatImageView>(R.id.nextSeek).setOnClickListener {
            playerCommand.onNext(PlayerCommand.JumpForward(timeJumpSeconds.toLong() * 1000))
        }
        findViewById<AppCompatImageView>(R.id.prevSeek).setOnClickListener {
            playerCommand.onNext(PlayerCommand.JumpBack(timeJumpSeconds.toLong() * 1000))
        }
        findViewById<ImageView>(R.id.closeImg).setOnClickListener {
            goBackFromPlayer()
        }
        findViewById<AppCompatImageView>(R.id.menu).setOnClickListener {
            featuresBottomSheet.show(
                supportFragmentManager, "PlayerFeatures"
            )
        }
        // The track list icon is only made visible here; its click listener is attached in
        // updateUI or updateUiForProgram once the chapter or episode sheet exists.
        if (isBookFromLibrary || isEpisode) {
            findViewById<AppCompatImageView>(R.id.trackList).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.speed).text = audioPlayer.playbackSpeed.toString() + "x"
        findViewById<TextView>(R.id.speed).setOnClickListener {
            // The tapped row index is used directly as an index into
            // PlaybackSpeedOptions.values(), so the string array's item order must match the
            // enum's declaration order.
            AlertDialog.Builder(this)
                .setItems(
                    R.array.playback_speed_options
                ) { _, which: Int ->
                    playerCommand.onNext(
                        PlayerCommand.ChangeAudioSpeed(
                            PlaybackSpeedOptions.values()[which].speed
                        )
                    )
                }
                .create().show()
        }
        findViewById<SeekBar>(R.id.seekbar).setOnSeekBarChangeListener(this)
    }

    @SuppressLint("StringFormatMatches")
    private fun updateUI(book: Book, imgUrl: String) {
        // An empty URL skips Glide and leaves the layout's own image in place.
        if (imgUrl.isNotEmpty()) {
            Glide.with(this)
                .load(imgUrl)
                .placeholder(R.drawable.splash)
                .into(findViewById<AppCompatImageView>(R.id.trackImage))
        }
        findViewById<AppCompatTextView>(R.id.mediaTitle).text = book.title
        featuresBottomSheet.mediaTitle = book.title
        // Only library books have a chapter sheet and a secondary title; a sample hides the
        // secondary title.
        if (isBookFromLibrary) {
            attachChaptersFragment(book)
            findViewById<AppCompatImageView>(R.id.trackList).setOnClickListener {
                (chaptersFragment as BottomSheetDialogFragment).show(
                    supportFragmentManager, "ChaptersFragment"
                )
            }
            if (!book.sortedChapters.isEmpty()) {
                // Clamps a stop point past the end to the last chapter: with 5 chapters and index
                // 7 the title shown is chapter index 4.
                if (book.sortedChapters.size <= currentMediaIndex) {
                    currentMediaIndex = book.sortedChapters.size - 1
                }
                findViewById<AppCompatTextView>(
                    R.id.mediaTitleSecondary
                ).text = book.sortedChapters[currentMediaIndex].name
            } else {
                Toast.makeText(
                    this, getString(R.string.audio_play_error), Toast.LENGTH_LONG
                ).show()
            }
        } else {
            findViewById<AppCompatTextView>(R.id.mediaTitleSecondary).visibility = View.GONE
        }
    }

    private fun updateUiForProgram() {
        // Only episode mode gets the track list sheet; a trailer has a single track.
        if (isEpisode) {
            attachChaptersFragmentForPrograms()
            findViewById<AppCompatImageView>(R.id.trackList).setOnClickListener {
                (chaptersFragment as BottomSheetDialogFragment).show(
                    supportFragmentManager, "ChaptersFragment"
                )
            }
        }
    }

    private fun attachChaptersFragment(book: Book) {
        // When the intent supplied chapters, that same list object goes to the sheet; otherwise a
        // new list is filled from the book's sorted chapters.
        val chapters: ArrayList<Chapter> =
            if (bookChapters.isEmpty()) ArrayList()
            else bookChapters
        if (bookChapters.isEmpty()) {
            chapters.addAll(book.sortedChapters)
        }
        chaptersFragment = ChaptersFragment.newInstance(chapters)
        chaptersFragment?.chaptersDelegate = this
    }

    private fun attachChaptersFragmentForPrograms() {
        // Returns without creating a sheet when the program is null, leaving chaptersFragment
        // null.
        val episodes = program?.getEpisodes() ?: return
        val episodeList: ArrayList<ProgramEpisode> = ArrayList()
        episodeList.addAll(episodes)
        chaptersFragment = ChaptersFragment.newInstanceForPrograms(episodeList)
        chaptersFragment?.chaptersDelegate = this
    }

    override fun onDestroy() {
        Log.i(LOG_TAG, "********************* activity onDestroy called ********************")
        // Each of the three subscriptions set up in onCreate is released here before the framework
        // teardown.
        viewModel.dispose()
        model.destroy()
        downloadViewModel.destroy()
        super.onDestroy()
    }

    fun initPlayer(book: Book) {
        this.book = book
        // stoppedAtChapter is one-based and the index zero-based: a stop at chapter 3 gives index
        // 2, while 0 or no library details gives 0.
        currentMediaIndex = if (book.libraryDetails != null) {
            if (book.libraryDetails?.stoppedAtChapter!! > 0) book.libraryDetails!!.stoppedAtChapter - 1 else 0
        } else 0

        var imgUrl = ""
        if (!book.pictures.isEmpty() && book.pictures.get(0).picture != null) {
            imgUrl = book.pictures[0].picture!!
        }
        // Listening metadata is logged only for library books, not samples.
        if (isBookFromLibrary) {
            MyApplication.analyticsManager.logBookListeningMetaData(
                book.id.toString(),
                book.title
            )
        }
        // The sheet's image is set before updateUI so it already shows the cover when opened.
        featuresBottomSheet.mediaImageUrl = imgUrl
        updateUI(book, imgUrl)
        // Coming from the mini player the queue is already playing, so only the screen is filled.
        if (!openedFromMiniPlayer) {
            setDataToPlay(book, imgUrl)
        }
    }

    private fun initPlayerForProgram() {
        // A null program or a missing cover URL both fall back to an empty string, which skips the
        // image load.
        val programCoverImgUrl = program?.coverPictureUrl ?: ""
        if (programCoverImgUrl.isNotEmpty()) {
            Glide.with(this)
                .load(programCoverImgUrl)
                .placeholder(R.drawable.splash)
                .into(findViewById<AppCompatImageView>(R.id.trackImage))
            featuresBottomSheet.mediaImageUrl = programCoverImgUrl
        }
        findViewById<AppCompatTextView>(R.id.mediaTitle).text = program?.name
        featuresBottomSheet.mediaTitle = program?.name
        if (isEpisode) {
            // Returns before the episode title, analytics and setDataToPlayForPrograms when the
            // program or the episode id is missing, so no queue is sent in that case.
            val pgm = program ?: return
            val (episode, _) = pgm.episodeWith(episodeId) ?: return
            findViewById<AppCompatTextView>(R.id.mediaTitleSecondary).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(
                R.id.mediaTitleSecondary
            ).text = episode.title
            featuresBottomSheet.mediaChapterTitle = episode.title
            if (program != null) MyApplication.analyticsManager.logProgramListeningMetaData(
                program!!.id,
                episodeId
            )
        } else {
            findViewById<AppCompatTextView>(R.id.mediaTitleSecondary).visibility = View.GONE
        }
        updateUiForProgram()
        if (!openedFromMiniPlayer) {
            setDataToPlayForPrograms()
        }
    }

    private fun setDataToPlayForPrograms() {
        // Every episode becomes a track, so the list in the player matches the program's episode
        // list and the chosen episode's position from episodeWith can be used as the start index.
        val pgm = program ?: return
        val tracks = ArrayList<TrackMetadata>()
        if (isEpisode) {
            val episodes = pgm.getEpisodes()
            val (episode, position) = pgm.episodeWith(episodeId) ?: return
            // An empty episode list returns before anything is sent to the player or the service
            // is started.
            if (episodes.isEmpty()) return
            // Orders are numbered 1, 2, 3 in list order by the pre-increment, rather than taken
            // from the episodes.
            var pos = 0
            tracks.addAll(episodes.map { e ->
                val metadata = TrackMetadata(
                    id = e.id,
                    order = ++pos,
                    url = e.audioUrl,
                    imageUrl = e.coverPictureUrl ?: "",
                    durationInSeconds = e.duration.toInt(),
                    trackTitle = e.title ?: "",
                    bookTitle = pgm.name,
                    authorName = e.hosts.map { h -> h.fullName }.joinToString(","),
                    supportsStopAt = true,
                    isDownloadable = false,
                    isProgram = true
                )
                return@map metadata
            })
            // Starts at the selected episode and resumes from its stored stopAt value.
            audioPlayer.setData(
                list = tracks,
                seekToIndex = position,
                seekToPosition = episode.stopAt.toLong(),
            )
        } else {
            // A trailer is a single track with no known duration (-1) and no stop point support.
            val metadata = TrackMetadata(
                id = pgm.id,
                order = 1,
                url = pgm.trailerUrl,
                imageUrl = pgm.coverPictureUrl ?: "",
                durationInSeconds = -1,
                trackTitle = pgm.name,
                bookTitle = pgm.name,
                authorName = "",
                supportsStopAt = false,
                isDownloadable = false,
                isProgram = true
            )
            tracks.add(metadata)
            audioPlayer.setData(
                list = tracks
            )
        }
        // Both paths that reach this line hand the same track list to the foreground service.
        beginNotificationService(tracks)
    }

    private fun setDataToPlay(book: Book, imgUrl: String) {
        val tracks = ArrayList<TrackMetadata>()
        if (isBookFromLibrary) {
            // A library book without chapters sends nothing to the player; updateUI has already
            // shown the error toast for this case.
            if (book.sortedChapters.isEmpty()) return
            if (book.isDownloaded) featuresBottomSheet.isBookDownloaded = true
            // Every chapter becomes one track sharing the book id; a downloaded book plays from
            // its local download path with the "file:" scheme, otherwise from the chapter's remote
            // URL.
            tracks.addAll(book.sortedChapters.map { chapter: Chapter ->
                val metadata = TrackMetadata(
                    id = book.id,
                    order = chapter.order,
                    url = if (book.isDownloaded) "file:" + chapter.downloadurl else chapter.url,
                    imageUrl = imgUrl,
                    durationInSeconds = chapter.durationInSeconds,
                    trackTitle = chapter.name,
                    bookTitle = book.title,
                    authorName = book.listedAuthors,
                    supportsStopAt = true,
                    isDownloadable = true,
                    isProgram = false
                )
                metadata
            })
            // Missing library details default to chapter 1, the first track; the value is capped
            // at the chapter count and made zero-based, so 7 with 5 chapters gives index 4.
            val stoppedAtChapter = book.libraryDetails?.stoppedAtChapter ?: 1
            audioPlayer.setData(
                list = tracks,
                seekToIndex = stoppedAtChapter.coerceAtMost(book.sortedChapters.size) - 1,
                seekToPosition = book.libraryDetails?.stoppedAtChapterAtSecond?.toLong(),
            )
        } else {
            // A non-library book plays its sample only; a null sample leaves the URL and duration
            // null.
            val sample: Sample? = book.sample
            val metadata = TrackMetadata(
                id = book.id,
                order = 1,
                url = sample?.url,
                imageUrl = imgUrl,
                durationInSeconds = sample?.duration,
                trackTitle = "",
                bookTitle = book.title,
                authorName = book.listedAuthors,
                supportsStopAt = false,
                isDownloadable = true,
                isProgram = false
            )
            tracks.add(metadata)
            audioPlayer.setData(tracks)
        }
        beginNotificationService(tracks)
    }

    /**
     * Started as a foreground service, with the track list and whether the network is up at this
     * moment.
     */
    private fun beginNotificationService(trackList: ArrayList<TrackMetadata>) {
        ContextCompat.startForegroundService(
            this, PlayerService.newIntent(
                this, trackList, NetworkManager.isNetworkAvailable(this)
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeUI(t: PlayerState.Playing) {
        findViewById<TextView>(
            R.id.elapsedTime
        ).text = t.formatTime(t.elapsedTimeInMilis)
        findViewById<TextView>(
            R.id.remainingTime
        ).text = t.formatTime(t.totalTrackTimeInMilis)
        // Seek bar progress is a percentage of the track: 30000 ms elapsed of 120000 ms gives 25;
        // it is only assigned when it changed.
        val progress = (t.elapsedTimeInMilis * 100 / t.totalTrackTimeInMilis).toInt()
        if (findViewById<SeekBar>(R.id.seekbar).progress != progress) findViewById<SeekBar>(R.id.seekbar).progress =
            progress
    }

    private fun updateBookStopAt() {
        // An episode has no book: its stop point goes to updateEpisodeStopAt.
        if (isEpisode) return updateEpisodeStopAt()
        // The stop point is queued for the background worker every time, and additionally sent at
        // once when the network is available.
        scheduleUpdateStopAt()
        if (!NetworkManager.isNetworkAvailable(this)) return
        viewModel.updateBookStopAt(bookId, currentChapter, currentDuration)
            .enqueue(object : Callback<DhadApiResponse<Any>> {
                override fun onResponse(
                    call: Call<DhadApiResponse<Any>>,
                    response: Response<DhadApiResponse<Any>>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        // Success is only logged when the body carries the code checked here;
                        // failures are only logged too, leaving the queued worker as the other
                        // route.
                        if (body != null && body.code == 218) {
                            Log.i("LOG_TAG", "updateStopAt successful")
                        }
                    }
                }

                override fun onFailure(call: Call<DhadApiResponse<Any>>, t: Throwable) {
                    t.printStackTrace()
                    Log.i("LOG_TAG", "updateStopAt throwable")
                }
            })
    }

    private fun updateEpisodeStopAt() {}
    private fun scheduleUpdateStopAt() {
        // Does nothing without a loaded book or without library details, so samples and programs
        // never queue a worker.
        val bk = book ?: return
        val libraryDetails = bk.libraryDetails ?: return

        // Copies the ids from the library entry and puts in the current chapter order and elapsed
        // seconds.
        val data = LibraryItem(
            id = libraryDetails.id,
            userId = libraryDetails.userId,
            bookId = libraryDetails.bookId,
            expiresAt = libraryDetails.expiresAt,
            stoppedAtChapterAtSecond = currentDuration.toInt(),
            stoppedAtChapter = currentChapter
        )

        workManager.enqueue(UpdateStopAtWorker.request(data))
    }

    private fun goBackFromPlayer() {
        onBackPressed()
    }

    /**
     * Only user drags seek: the percentage is turned back into milliseconds, so 25 on a 120000 ms
     * track seeks to 30000.
     */
    override fun onProgressChanged(seekBar: SeekBar?, i: Int, fromUser: Boolean) {
        if (fromUser) playerCommand.onNext(
            PlayerCommand.Seek(
                i * duration / 100
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun setState(mState: PlayerState) {
        Log.d(LOG_TAG, "state changed $mState ")
        // A pause is the point where the current chapter and second are saved through
        // updateBookStopAt.
        if (mState is PlayerState.Paused) {
            if (isBookFromLibrary || isEpisode) {
                MyApplication.analyticsManager.logMediaListeningPaused()
            }
            Log.i(
                LOG_TAG,
                "************************* PlayerActivity: Pause state received ***********************"
            )
            findViewById<AppCompatImageView>(R.id.play).setImageResource(R.drawable.exo_controls_play)
            updateBookStopAt()
        } else if (mState is PlayerState.Playing) {
            if (isBookFromLibrary || isEpisode) {
                MyApplication.analyticsManager.logMediaListeningStarted()
            }
            Log.i(
                LOG_TAG,
                "************************* PlayerActivity: Playing state received ***********************"
            )
            // Each Playing state refreshes position, length and track, so the stop point saved on
            // pause or back is the last one reported.
            currentDuration = mState.elapsedTimeInMilis / 1000
            duration = mState.totalTrackTimeInMilis
            currentMediaIndex = mState.trackIndex
            findViewById<AppCompatTextView>(
                R.id.mediaTitleSecondary
            ).text = mState.trackTitle
            featuresBottomSheet.mediaChapterTitle = mState.trackTitle
            // Episodes are tracked by queue index, book chapters by the track's order value, which
            // setDataToPlay took from chapter.order.
            if (isEpisode) {
                currentEpisode = currentMediaIndex
            } else {
                mState.trackOrder?.let { currentChapter = it }
            }

            // The highlighted row is pushed to the sheet only while it is shown as a dialog.
            if (chaptersFragment?.showsDialog == true) {
                if (isEpisode) {
                    chaptersFragment?.currentEpisode = currentEpisode
                } else
                    chaptersFragment?.currentChapter = currentChapter
            }

            findViewById<AppCompatImageView>(
                R.id.play
            ).setImageResource(R.drawable.exo_controls_pause)
            updateTimeUI(mState)
        } else if (mState is PlayerState.IsLoading) {
            // True shows the loading overlay; false hides it and sends Play, so playback starts on
            // its own once loading ends.
            if (mState.status) {
                Log.i(
                    LOG_TAG,
                    "************************* PlayerActivity: (Loading) state received ***********************"
                )
                findViewById<RelativeLayout>(R.id.bgLoading).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.loadingAnimation).playAnimation()
            } else {
                Log.i(
                    LOG_TAG,
                    "************************* PlayerActivity: Loading DONE ***********************"
                )
                findViewById<RelativeLayout>(R.id.bgLoading).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.loadingAnimation).pauseAnimation()
                playerCommand.onNext(PlayerCommand.Play)
            }
        } else if (mState is PlayerState.PlaybackSpeedChanged) {
            Log.i(
                LOG_TAG,
                "************************* PlayerActivity: Playback state received ***********************"
            )
            findViewById<TextView>(R.id.speed).text = mState.speed.toString() + "x"
        } else if (mState is PlayerState.Error) {
            Log.i(
                LOG_TAG,
                "************************* PlayerActivity: Player error received ***********************"
            )
            Snackbar.make(
                findViewById<FrameLayout>(R.id.containerPlayer),
                getString(R.string.audio_play_error),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * The sheet reports a position in the queue, which matches the track list built in
     * setDataToPlay or setDataToPlayForPrograms.
     */
    override fun chapterSelected(index: Int) {
        playerCommand.onNext(PlayerCommand.PlayTrackAtIndex(index))
    }

    override fun episodeSelected(episodeIndex: Int, episodeId: Int) {
        playerCommand.onNext(PlayerCommand.PlayTrackAtIndex(episodeIndex))
        // Besides playing the episode, its selection is reported for the program when a program is
        // present.
        program?.run {
            viewModel.trackEpisodeListened(
                programId = this.id,
                episodeId = episodeId
            )
        }
    }

    override fun onDownloadOptionClicked() {
        // Needs a loaded book; in program mode book stays null and the option does nothing. All
        // sorted chapters are queued for download.
        val chapters = book?.sortedChapters ?: return
        fileDownloadManager.downloadBook(
            chapters = chapters,
            bookId = bookId,
            bookName = book?.title ?: ""
        )
    }

    override fun onRatingOptionClicked() {
        replaceFragmentWithPushFromBottom(ratingFragment, R.id.containerPlayer, true)
    }

    override fun onSleepTimerOptionClicked() {
        replaceFragmentWithPushFromBottom(sleepTimerFragment, R.id.containerPlayer, true)
    }

    override fun setDownloadState(mState: DownloadStatus) {
        // An error is shown only when its encounteredError flag is set; completion marks the
        // features sheet as downloaded.
        if (mState is DownloadStatus.DownloadingError && mState.encounteredError) {
            Snackbar.make(
                findViewById(android.R.id.content), mState.errorMessage, Snackbar.LENGTH_LONG
            ).show()
        } else if (mState is DownloadStatus.Downloading) {
        } else if (mState is DownloadStatus.DownloadComplete) {
            featuresBottomSheet.isBookDownloaded = true
        } else if (mState is DownloadStatus.DownloadDeleted) {
        }
    }


    override fun onBackPressed() {
        // Samples and trailers end playback on leaving: stop command, service stopped and queue
        // cleared.
        if (!(isBookFromLibrary || isEpisode)) {
            playerCommand.onNext(PlayerCommand.Stop)
            stopService(PlayerService.emptyIntent(this))
            audioPlayer.clearMedia()
        } else {
            // Library books and episodes keep playing; the stop point is saved and the library
            // entry, chapter and seconds go back to the caller.
            updateBookStopAt()
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_LIBRARY_BOOK, book?.libraryDetails)
            resultIntent.putExtra(EXTRA_STOP_AT_CHAPTER, currentChapter)
            resultIntent.putExtra(EXTRA_STOP_AT_SECONDS, currentDuration)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        finish()
    }

    companion object {
        private const val LOG_TAG = "SamplePlayerActivity"
        private const val ARG_BOOK_ID = "ARG_BOOK_ID"
        private const val ARG_CHAPTERS = "ARG_CHAPTERS"
        private const val ARG_IS_BOOK_FROM_LIBRARY = "ARG_IS_BOOK_FROM_LIBRARY"
        private const val ARG_IS_PROGRAM = "ARG_IS_PROGRAM"
        private const val ARG_PROGRAM = "ARG_PROGRAM"
        private const val ARG_IS_EPISODE = "ARG_EPISODE"
        private const val ARG_EPISODE_ID = "ARG_EPISODE_ID"

        const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"
        const val EXTRA_LIBRARY_BOOK = "EXTRA_LIBRARY_BOOK"
        const val EXTRA_STOP_AT_CHAPTER = "EXTRA_STOP_AT_CHAPTER"
        const val EXTRA_STOP_AT_SECONDS = "EXTRA_STOP_AT_SECONDS"
        private const val ARG_OPENED_FROM_MINI_PLAYER = "ARG_OPENED_FROM_MINI_PLAYER"
        /**
         * Builds the book-mode intent; chapters are sent only for library books and copied into a
         * new list, and every other case sends an empty list.
         */
        fun newIntent(
            context: Context,
            bookId: Int,
            chapters: ArrayList<Chapter>? = null,
            isBookFromLibrary: Boolean = false,
            openFromMiniPlayer: Boolean = false
        ): Intent {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra(ARG_BOOK_ID, bookId)
            intent.putExtra(ARG_IS_BOOK_FROM_LIBRARY, isBookFromLibrary)
            intent.putExtra(ARG_OPENED_FROM_MINI_PLAYER, openFromMiniPlayer)
            if (isBookFromLibrary && chapters != null) {
                intent.putParcelableArrayListExtra(ARG_CHAPTERS, ArrayList(chapters))
            } else {
                intent.putParcelableArrayListExtra(ARG_CHAPTERS, ArrayList())
            }
            return intent
        }

        /**
         * Builds the program-mode intent; no book id is put, so loadData sees -1 and reads these
         * program extras.
         */
        fun newIntentForPrograms(
            context: Context,
            isProgram: Boolean,
            program: ProgramDetailsDataModel,
            isEpisode: Boolean = false,
            episodeId: Int = -1,
            openFromMiniPlayer: Boolean = false,
        ): Intent {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra(ARG_IS_PROGRAM, isProgram)
            intent.putExtra(ARG_PROGRAM, program)
            intent.putExtra(ARG_IS_EPISODE, isEpisode)
            intent.putExtra(ARG_EPISODE_ID, episodeId)
            intent.putExtra(ARG_OPENED_FROM_MINI_PLAYER, openFromMiniPlayer)
            return intent
        }
    }
}
