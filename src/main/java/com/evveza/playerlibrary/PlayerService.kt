/*
 * Runs a foreground service whose notification follows the player's state. onCreate injects
 * dhadPlayer and creates the notification manager. onStartCommand reads the track list and network
 * flag from the intent, posts the notification for the first track, starts the cover load and
 * subscribes to the player. After that, Playing and Paused states rebuild or update the
 * notification, and a loaded cover is added with the isPlaying value current when it arrives.
 * onDestroy drops the subscription and the pending cover before removing the notification.
 */
package com.evveza.playerlibrary

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.IBinder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evveza.playerlibrary.notifications.DhadPlayerNotificationManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

/**
 * Foreground service that keeps the player's notification posted while media plays, and keeps its
 * track, play/pause action and cover in step with the player.
 */
class PlayerService : Service() {

    @Inject
    lateinit var dhadPlayer: DhadPlayer

    private lateinit var notificationManager: DhadPlayerNotificationManager
    private val bag = CompositeDisposable()

    private var isNetworkAvailable = false
    private var isPlaying = false
    private var currentTrack: TrackMetadata? = null
    private var coverTarget: CustomTarget<Bitmap>? = null

    override fun onCreate() {
        super.onCreate()
        // bindToPlayerState reads dhadPlayer, so when getInstance gives null the field stays unset
        // and that read throws UninitializedPropertyAccessException.
        Environment.getInstance(this)?.inject(this)
        notificationManager = DhadPlayerNotificationManager(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives an empty list, so currentTrack is null and the
        // first notification shows no track.
        val tracks = intent?.getParcelableArrayListExtra<TrackMetadata>(EXTRA_TRACKS) ?: arrayListOf()
        isNetworkAvailable = intent?.getBooleanExtra(EXTRA_IS_NETWORK_AVAILABLE, false) ?: false
        // A started foreground service must post its notification at once, before the player
        // reports anything.
        currentTrack = tracks.firstOrNull()
        startForeground(
            DhadPlayerNotificationManager.NOTIFICATION_ID,
            notificationManager.buildNotification(isPlaying, currentTrack)
        )
        loadCover(currentTrack)
        // Each start subscribes again; bindToPlayerState clears bag first, so repeated starts do
        // not stack subscriptions.
        bindToPlayerState()
        // If the process is killed, the system does not restart the service until a new start
        // command arrives.
        return START_NOT_STICKY
    }

    private fun bindToPlayerState() {
        bag.clear()
        dhadPlayer.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                when (state) {
                    is PlayerState.Playing -> onPlaying(state)
                    is PlayerState.Paused -> {
                        isPlaying = false
                        notificationManager.updateNotification(isPlaying)
                    }
                    else -> Unit
                }
            }, {
                // After an error the stream ends, so the notification stops following the player
                // until the next start.
                it.printStackTrace()
            }).addTo(bag)
    }

    /**
     * Playing arrives every second, so the notification is posted again only when the track or the
     * play state changed.
     */
    private fun onPlaying(state: PlayerState.Playing) {
        val track = state.trackTagObject
        // TrackMetadata is a data class, so a track counts as new when any field differs. For
        // example, the same track with isPlaying going from false to true takes the else branch
        // and only updates the action. A null trackTagObject also takes that branch.
        if (track != null && track != currentTrack) {
            currentTrack = track
            isPlaying = state.isPlaying
            startForeground(
                DhadPlayerNotificationManager.NOTIFICATION_ID,
                notificationManager.buildNotification(isPlaying, track)
            )
            loadCover(track)
        } else if (state.isPlaying != isPlaying) {
            isPlaying = state.isPlaying
            notificationManager.updateNotification(isPlaying)
        }
    }

    /**
     * The cover is fetched only when the network was available at start, and shown once loaded.
     */
    private fun loadCover(track: TrackMetadata?) {
        if (!isNetworkAvailable) return
        val imageUrl = track?.imageUrl ?: return
        if (imageUrl.isEmpty()) return
        // Cancels the previous track's request, so a late cover for that track cannot replace the
        // new one.
        coverTarget?.let { Glide.with(applicationContext).clear(it) }
        coverTarget = Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    notificationManager.updateNotification(isPlaying, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        bag.clear()
        // A cover arriving after this would post the notification again.
        coverTarget?.let { Glide.with(applicationContext).clear(it) }
        // Passing true also removes the notification.
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TRACKS = "EXTRA_TRACKS"
        private const val EXTRA_IS_NETWORK_AVAILABLE = "EXTRA_IS_NETWORK_AVAILABLE"

        fun newIntent(context: Context, tracks: ArrayList<TrackMetadata>, isNetworkAvailable: Boolean): Intent {
            val intent = Intent(context, PlayerService::class.java)
            intent.putParcelableArrayListExtra(EXTRA_TRACKS, tracks)
            intent.putExtra(EXTRA_IS_NETWORK_AVAILABLE, isNetworkAvailable)
            return intent
        }

        /**
         * Names the service only, for stopService.
         */
        fun emptyIntent(context: Context): Intent = Intent(context, PlayerService::class.java)
    }
}
