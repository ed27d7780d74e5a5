/*
 * Wraps one ExoPlayer for speech audio and drives it through two Rx streams. Commands pushed into
 * commandsHud are dispatched one at a time to private player actions, and player events plus a
 * once-per-second tick are published as PlayerState on state. setData loads the TrackMetadata
 * list, prepares the player, and can jump to a saved track and a position given in seconds. The
 * companion instance is created on first use and dropped by release, which also disposes every
 * subscription. Setting sleepTimerLimit restarts a countdown that pauses playback when it runs
 * out.
 */
package com.evveza.playerlibrary

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.EventLogger

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Singleton
class DhadPlayer(private val context: Context) {

  companion object {
    private const val LOG_TAG = "DhadPlayer"
    var instance: DhadPlayer? = null

    /**
     * Builds the player only on the first call and keeps that first context; later calls return
     * the same object until release clears it.
     */
    fun getInstance(context: Context): DhadPlayer? {
      if (instance == null) {
        instance = DhadPlayer(context)
      }
      return instance
    }
  }

  private val exoPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

  private val commandSubject = PublishSubject.create<PlayerCommand>()
  /**
   * Exposed only as an Observer so callers can push commands but cannot subscribe to them.
   */
  val commandsHud : Observer<PlayerCommand> = commandSubject

  private val stateSubject = BehaviorSubject.create<PlayerState>()
  /**
   * A BehaviorSubject replays the latest state to each new subscriber, so a screen attaching late
   * still gets the current position or error.
   */
  val state: Observable<PlayerState> = stateSubject

  /**
   * Reset to 0 on track changes and set to the target position on jumps.
   */
  private var timePassed: Long = 0

  private var playlist = arrayListOf<TrackMetadata>()

  private var downloadPath = ""

  /** Used to listen to ExoPlayer signals */
  private lateinit var playerListener: Player.EventListener
  private var lastWindowIndex = 0
  /**
   * Holds the command subscription for the whole life of the object; playBag holds only the
   * running tick, so pausing can clear it alone.
   */
  private val bag = CompositeDisposable()
  private val playBag = CompositeDisposable()

  private val sleepTimerBag = CompositeDisposable()

  // Sleep Timer limit -> In seconds
  var sleepTimerLimit: Long = 0L
    set(value) {
      field = value
      // Clearing first cancels any countdown already running, so only the newest limit counts.
      sleepTimerBag.clear()
      beginSleepTimer()
    }
  init {
    initPlayer()
    bindToCommands()
  }

  /** Current playback speed: 1 is normal, 0.5 is slow */
  val playbackSpeed: Float
    get() = exoPlayer.playbackParameters.speed!!

  private fun initPlayer() {

    val audioAttributes = AudioAttributes.Builder()
      .setUsage(C.USAGE_MEDIA)
      .setContentType(C.CONTENT_TYPE_SPEECH)
      .build()

    exoPlayer.addAnalyticsListener(EventLogger(null))
    exoPlayer.setAudioAttributes(audioAttributes, true)

    Log.i(LOG_TAG,"************************* $LOG_TAG: play() called ***********************");

    // Sets playWhenReady, so playback starts by itself once setData has prepared items.
    play()

    // Default for a single item; setData replaces it according to the playlist size.
    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

    playerListener = object : Player.EventListener {
      override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        Log.d(LOG_TAG, "Player.EventListener onMediaItemTransition")
        super.onMediaItemTransition(mediaItem, reason)
      }

      override fun onSeekProcessed() {
        Log.d(LOG_TAG, "Player.EventListener seek processed")
      }

      override fun onLoadingChanged(isLoading: Boolean) {
        Log.i(LOG_TAG,"************************* $LOG_TAG: onLoadingChanged: $isLoading ***********************");
        Log.d(LOG_TAG, "Player.EventListener loading changed")
        stateSubject.onNext(PlayerState.IsLoading(isLoading))
      }

      override fun onPositionDiscontinuity(reason: Int) {
        Log.d(LOG_TAG, "Player.EventListener position discontinuity")
        val latestWindowIndex = exoPlayer.currentWindowIndex
        if (latestWindowIndex != lastWindowIndex) {
          // item has changed
          lastWindowIndex = latestWindowIndex
        }
      }

      @SuppressLint("SwitchIntDef")
      override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
          Player.STATE_IDLE -> {
            Log.i(LOG_TAG,"************************* $LOG_TAG: PlayerState: IDLE ***********************");
            // this is the initial state, the state when player is stopped, and when playback failed
          }
          Player.STATE_BUFFERING -> {

            Log.i(LOG_TAG,"************************* $LOG_TAG: PlayerState: BUFFERING ***********************");
            stateSubject.onNext(PlayerState.Buffering)
          }
          Player.STATE_READY -> {
            Log.i(LOG_TAG,"************************* $LOG_TAG: PlayerState: READY ***********************");
            if (playWhenReady) {
              Log.i(LOG_TAG,"************************* $LOG_TAG: PlayerState: play() called ***********************");
              // Keeps playWhenReady set whenever the player reaches READY with it already
              // requested.
              play()
            }
          }
          Player.STATE_ENDED -> {

            Log.i(LOG_TAG,"************************* $LOG_TAG: PlayerState: ENDED ***********************");
          }
        }
      }

      override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
          // Each switch to playing starts a fresh one-second ticker and each switch away clears
          // it, so at most one ticker normally runs.
          onPlayTick()
        } else {
          onPauseTick()
        }
        println("Exoplayer is Playing: $isPlaying")

      }
      override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        println("Exoplayer error: ${error.message}")
        Log.e(LOG_TAG, error.stackTraceToString())
        stateSubject.onNext(
          PlayerState.Error(error.message
            ?: "We could not play the audio.")
        )
      }

      override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
        stateSubject.onNext(PlayerState.PlaybackSpeedChanged(playbackParameters.speed))
      }
    }

    exoPlayer.addListener(playerListener)
  }

  private fun bindToCommands() {
    commandSubject.subscribe({
      // Catching here keeps one failing command from ending the subscription, which would stop
      // every later command.
      try { handleCommand(it) } catch (e: Exception) { e.printStackTrace() }
    }, {
      it.printStackTrace()
    }).addTo(bag)
  }

  /** Ticks every second while playing; stopped again by onPauseTick. */
  private fun onPlayTick() {
    Observable
      .interval(1, TimeUnit.SECONDS)
      .doOnNext {
        // Runs on the computation thread, while onSecondTicked is moved to the main thread, where
        // the ExoPlayer calls inside it are made.
        timePassed += 1
      }
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        onSecondTicked()
      }, {
        it.printStackTrace()
      }).addTo(playBag)
  }

  private fun onPauseTick() {
    playBag.clear()
  }

  private fun beginSleepTimer() {
    // interval emits 0 after one second and n after n + 1 seconds, so a limit of 5 stops on the
    // sixth tick and pauses after about 6 seconds.
    Observable
      .interval(1, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {}
      .takeUntil(Predicate {
        it == sleepTimerLimit
      })
      .doOnComplete {
        sleepTimerFinish()
      }
      .subscribe()
      .addTo(sleepTimerBag)
  }

  private fun sleepTimerFinish() {
    pause()
    sleepTimerBag.clear()
  }

  private fun onSecondTicked() {
    val isCurrentlyPlaying = exoPlayer.isPlaying
    val playbackPosition = exoPlayer.currentPosition
    val duration = exoPlayer.duration
    val trackIndex: Int =
      exoPlayer
        .currentWindowIndex
    val trackTitle: String? = exoPlayer.currentMediaItem?.mediaMetadata?.title?.toString()
    // mediaId holds the track's order as text, set in buildMediaSource, so this turns it back into
    // the number.
    val trackOrder: Int? = exoPlayer.currentMediaItem?.mediaId?.toInt()

    // The tag is the TrackMetadata object attached in buildMediaSource; null if the item carries
    // another kind of tag.
    val track : TrackMetadata? = exoPlayer.currentMediaItem?.playbackProperties?.tag as? TrackMetadata

    stateSubject.onNext(
      PlayerState.Playing(
        playlist,
        isCurrentlyPlaying,
        playbackPosition,
        duration,
        trackIndex,
        trackTitle = trackTitle,
        trackOrder = trackOrder,
          track
      )
    )
  }

  private fun handleCommand(command: PlayerCommand) {
    when (command) {
      is PlayerCommand.Play -> {
        play()
      }
      is PlayerCommand.TogglePlayState -> {
        playPause()
      }
      is PlayerCommand.Stop -> {
        stop()
      }
      is PlayerCommand.Seek -> {
        seek(command.position)
      }
      is PlayerCommand.ChangeAudioSpeed -> {
        changeSpeed(command.speed)
      }
      is PlayerCommand.JumpBack -> {
        jumpBack(command.amount)
      }
      is PlayerCommand.JumpForward -> {
        jumpForward(command.amount)
      }
      is PlayerCommand.NextTrack -> {
        nextTrack()
      }
      is PlayerCommand.PreviousTrack -> {
        previousTrack()
      }

      is PlayerCommand.PlayTrackAtIndex -> {
        playTrackAtIndex(command.index)
      }
    }
  }

  private fun play() {
    exoPlayer.play()
    Log.i(LOG_TAG,"************************* $LOG_TAG: play() called ***********************");
  }

  fun stop() {
    exoPlayer.stop()
  }

  private fun pause() {
    exoPlayer.pause()
    Log.i(LOG_TAG,"************************* $LOG_TAG: play() called ***********************");
    // Unlike play, pause emits a state itself, since the tick that would report the change is
    // cleared once playback stops.
    stateSubject.onNext(PlayerState.Paused)
  }

  private fun seek(pos: Long) {
    // requires time is ms
    exoPlayer.seekTo(pos)
  }

  private fun jumpForward(amount: Long) {
    val duration: Long = exoPlayer.duration
    var newPosition = exoPlayer.currentPosition + amount
    // With an unknown duration there is nothing to clamp to. Example: position 50000, amount
    // 15000, duration 60000 gives 60000.
    if (duration != C.TIME_UNSET) {
      newPosition = newPosition.coerceAtMost(duration)
    }
    timePassed = newPosition
    exoPlayer.seekTo(newPosition)
  }

  private fun jumpBack(amount: Long) {
    // Clamped at the start, so position 5000 minus 10000 becomes 0.
    val newPosition = (exoPlayer.currentPosition - amount).coerceAtLeast(0L)
    timePassed = newPosition
    exoPlayer.seekTo(newPosition)
  }

  /**
   * @param speed 1 is normal, 0.5 is slow, 2 is fast*/
  private fun changeSpeed(speed: Float) {
    // The second argument, pitch, stays at 1 so only the tempo changes.
    exoPlayer.playbackParameters = PlaybackParameters(speed, 1f)
  }

  /**
   * position is a window index. positionMs is in milliseconds, since the callers multiply
   * seconds by 1000. null means C.TIME_UNSET, which is the item's default start position.
   */
  private fun playTrackAtIndex(position: Int, positionMs: Long? = null) {
    val timeline = exoPlayer.currentTimeline
    // With no items loaded it returns at once, without resetting timePassed.
    if (timeline.isEmpty) return
    // C.INDEX_UNSET is returned when there is no next or previous window.
    if (position != C.INDEX_UNSET) {
      // Without a position, TIME_UNSET starts the item at its default start position.
      exoPlayer.seekTo(position, positionMs ?: C.TIME_UNSET)
    }
    timePassed = 0L
  }

  private fun nextTrack() {
    // Follows the repeat mode, so with REPEAT_MODE_ALL the last track wraps to the first; with no
    // next window it is C.INDEX_UNSET.
    val nextTrackIndex = exoPlayer.nextWindowIndex
    playTrackAtIndex(nextTrackIndex)
  }

  private fun previousTrack() {
    val previousTrackIndex = exoPlayer.previousWindowIndex
    playTrackAtIndex(previousTrackIndex)
  }

  private fun playPause() {
    if (exoPlayer.isPlaying) {
      pause()
    } else {
      play()
    }
  }

  private fun buildMediaSource(mediaList: ArrayList<TrackMetadata>) {
    // Items are added after any already in the player; only clearMedia or release empties them.
    mediaList.forEach {
      val mediaMetaData = MediaMetadata.Builder().setTitle(it.title).build()
      val item = MediaItem.Builder()
        .setMediaMetadata(mediaMetaData)
        .setMediaId(it.order.toString())
        .setTag(it)
        .setUri(Uri.parse(it.url))
        .build()
      exoPlayer.addMediaItem(item)
    }
  }

  fun setData(
    list: ArrayList<TrackMetadata>,
    seekToIndex: Int? = null,
    seekToPosition: Long? = null
  ) {
    playlist = list
    buildMediaSource(list)
    // More than one track loops the whole list; one track, or none, repeats a single item.
    setRepeatMode(playlist.size)
    exoPlayer.prepare()
    Log.i(LOG_TAG,"************************* $LOG_TAG: prepare() called ***********************");

    seekToIndex?.let {
      var resetPosition = it
      // An index equal to the size is moved back onto the last track and a negative one onto 0:
      // with 3 tracks, 3 becomes 2 and -1 becomes 0.
      if (resetPosition == playlist.size) {
        resetPosition -= 1
      }
      if (resetPosition < 0) resetPosition = 0
      if (shouldSeekToPosition(seekToPosition)) {
        // seekToPosition is in seconds, so 90 becomes 90000 ms.
        playTrackAtIndex(resetPosition, seekToPosition!! * 1000)
      } else {
        playTrackAtIndex(resetPosition)
      }
    } ?: kotlin.run {
      // Without an index the seek stays in the current item, and only a positive position moves
      // it.
      if (shouldSeekToPosition(seekToPosition)) {
        seek(seekToPosition!! * 1000)
      }
    }
  }

  private fun shouldSeekToPosition(seekToPosition: Long? = null): Boolean {
    return seekToPosition != null && seekToPosition > 0
  }

  private fun setRepeatMode(trackListSize: Int) {
    exoPlayer.repeatMode = if (trackListSize > 1) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_ONE
  }

  fun clearMedia() {
    exoPlayer.clearMediaItems()
  }

  fun release() {
    if (exoPlayer.isPlaying) stop()
    clearMedia()
    bag.clear()
    playBag.clear()
    sleepTimerBag.clear()
    exoPlayer.release()
    // Dropping the shared reference lets the next getInstance build a new player instead of
    // returning this released one.
    if (instance === this) instance = null
  }

  fun setDownloadPath(path: String) {
    this.downloadPath = path
  }
}
