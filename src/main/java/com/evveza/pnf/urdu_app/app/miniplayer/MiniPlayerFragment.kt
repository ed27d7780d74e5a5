package com.evveza.pnf.urdu_app.app.miniplayer

import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.evveza.playerlibrary.DhadPlayer
import com.evveza.playerlibrary.PlayerCommand
import com.evveza.playerlibrary.PlayerState
import com.evveza.playerlibrary.TrackMetadata
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker
import com.evveza.pnf.urdu_app.utils.NetworkManager
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_mini_player.*
import kotlinx.android.synthetic.main.fragment_mini_player.view.*

/**
 * A bar showing what the player is playing. A click opens the player, the button toggles play and
 * pause, and a sideways swipe or the close button pauses playback and closes the bar.
 */
class MiniPlayerFragment : DaggerFragment() {

    @Inject
    lateinit var sharedPrefsStorage: SharedPrefsStorage

    @Inject
    lateinit var libraryRepository: LibraryRepository

    @Inject
    lateinit var workManager: WorkManager

    private var listener: MiniPlayerListener? = null

    /**
     * The library entry of the book last returned from the player; its stop-at is saved on pause.
     */
    private var playingLibraryItem: LibraryItem? = null

    private var currentTrack: TrackMetadata? = null
    private var isPlaying = false
    private var currentChapter = -1
    private var currentSeconds: Long = 0

    private val bag = CompositeDisposable()

    companion object {
        private const val LOG_TAG = "MiniPlayerFragment"

        fun newInstance(): MiniPlayerFragment {
            return MiniPlayerFragment()
        }
    }

    fun setViewListener(listener: MiniPlayerListener) {
        this.listener = listener
    }

    fun setPlayingLibraryItem(item: LibraryItem) {
        playingLibraryItem = item
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mini_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { openPlayer() }
        // A fling sideways closes the bar. Taps are not consumed here, so they still reach the
        // click listener.
        val gestureDetector = GestureDetectorCompat(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (abs(velocityX) <= abs(velocityY)) return false
                close()
                return true
            }
        })
        view.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        mini_player_play_pause.setOnClickListener {
            DhadPlayer.instance?.commandsHud?.onNext(PlayerCommand.TogglePlayState)
        }
        mini_player_close.setOnClickListener { close() }
        currentTrack?.let { showTrack(it) }
    }

    /**
     * The player exists only once something was played, so it is looked up each time the bar
     * becomes visible to the user.
     */
    override fun onStart() {
        super.onStart()
        DhadPlayer.instance?.state
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ setState(it) }, { it.printStackTrace() })
            ?.addTo(bag)
    }

    override fun onStop() {
        super.onStop()
        bag.clear()
        // Unknown until the next subscription replays the player's latest state.
        isPlaying = false
    }

    private fun setState(state: PlayerState) {
        when (state) {
            is PlayerState.Playing -> {
                isPlaying = state.isPlaying
                currentSeconds = state.elapsedTimeInMilis / 1000
                state.trackOrder?.let { currentChapter = it }
                val track = state.trackTagObject
                if (track != null && track != currentTrack) {
                    currentTrack = track
                    showTrack(track)
                }
                setPlayPauseIcon()
                // Samples and trailers are not library media, so they do not bring the bar up.
                listener?.isLibraryMediaPlaying(track?.supportsStopAt == true)
            }
            is PlayerState.Paused -> {
                // Saved only when this bar saw the playback running. A pause replayed on start was
                // saved by whoever paused, with a newer position than this bar holds.
                if (isPlaying) updateBookStopAt()
                isPlaying = false
                setPlayPauseIcon()
            }
            else -> Unit
        }
    }

    private fun showTrack(track: TrackMetadata) {
        val view = view ?: return
        view.mini_player_title.text = track.bookTitle
        if (track.imageUrl.isNotEmpty()) {
            Glide.with(this)
                .load(track.imageUrl)
                .placeholder(R.drawable.splash)
                .into(view.mini_player_image)
        }
    }

    private fun setPlayPauseIcon() {
        view?.mini_player_play_pause?.setImageResource(
            if (isPlaying) R.drawable.exo_controls_pause else R.drawable.exo_controls_play
        )
    }

    /**
     * Reports the track being played; a book is opened by its id, an episode or trailer by its
     * own id.
     */
    private fun openPlayer() {
        val track = currentTrack ?: return
        listener?.onMiniPlayerClicked(track.id, !track.isProgram, track.isProgram)
    }

    private fun close() {
        // The toggle pauses only while playing; the Paused state then saves the stop-at.
        if (isPlaying) DhadPlayer.instance?.commandsHud?.onNext(PlayerCommand.TogglePlayState)
        listener?.onMiniPlayerSwiped()
    }

    /**
     * Saves the position as PlayerActivity does: locally through the worker, and on the server when
     * online. Only the book whose library entry is known is saved.
     */
    private fun updateBookStopAt() {
        val track = currentTrack ?: return
        val libraryItem = playingLibraryItem ?: return
        if (track.isProgram || track.id != libraryItem.bookId) return
        scheduleUpdateStopAt(libraryItem)
        if (!NetworkManager.isNetworkAvailable(requireContext())) return
        libraryRepository.updateBookStopAt(StopAtRequest(libraryItem.bookId, currentChapter, currentSeconds))
            .enqueue(object : Callback<DhadApiResponse<Any>> {
                override fun onResponse(
                    call: Call<DhadApiResponse<Any>>,
                    response: Response<DhadApiResponse<Any>>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.code == 218) {
                            Log.i(LOG_TAG, "updateStopAt successful")
                        }
                    }
                }

                override fun onFailure(call: Call<DhadApiResponse<Any>>, t: Throwable) {
                    t.printStackTrace()
                    Log.i(LOG_TAG, "updateStopAt throwable")
                }
            })
    }

    private fun scheduleUpdateStopAt(libraryItem: LibraryItem) {
        val data = LibraryItem(
            id = libraryItem.id,
            userId = libraryItem.userId,
            bookId = libraryItem.bookId,
            expiresAt = libraryItem.expiresAt,
            stoppedAtChapterAtSecond = currentSeconds.toInt(),
            stoppedAtChapter = currentChapter
        )

        workManager.enqueue(UpdateStopAtWorker.request(data))
    }
}
