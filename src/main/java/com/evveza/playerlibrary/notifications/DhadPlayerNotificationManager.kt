/*
 * Builds and posts the single media-style playback notification, whose jump-back, play-or-pause
 * and jump-forward buttons each send a broadcast to NotificationActionsReceiver. buildNotification
 * caches the latest track metadata and cover bitmap in fields, so later calls can leave them out
 * and still show the last values. updateNotification rebuilds through it and posts under
 * NOTIFICATION_ID, which replaces any earlier notification. On API 26 and above, a low-importance
 * channel is created once before building. Constructing the manager cancels every notification
 * this app is showing.
 */
package com.evveza.playerlibrary.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.evveza.playerlibrary.R
import com.evveza.playerlibrary.TrackMetadata

class DhadPlayerNotificationManager(private val context: Context) {

    /**
     * Stays unassigned until buildNotification receives non-null metadata, so the builder checks
     * isInitialized before reading it.
     */
    internal lateinit var trackMetaData:TrackMetadata
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Play and pause both send ACTION_TOGGLE_PLAY_STATE and differ only in icon and label;
     * isPlaying decides which one is added.
     */
    private val mPlayAction = NotificationCompat.Action(
        R.drawable.ic_play,
        context.getString(R.string.exo_controls_play_description),
        createContentIntent(NotificationActionsReceiver.ACTION_TOGGLE_PLAY_STATE))
    private val mPauseAction = NotificationCompat.Action(
        R.drawable.ic_pause,
        context.getString(R.string.exo_controls_pause_description),
        createContentIntent(NotificationActionsReceiver.ACTION_TOGGLE_PLAY_STATE))
    private val mJumpForwardAction = NotificationCompat.Action(
        R.drawable.ic_reload_right,
        context.getString(R.string.exo_controls_next_description),
        createContentIntent(NotificationActionsReceiver.ACTION_JUMP_FORWARD))
    private val mJumpBackAction = NotificationCompat.Action(
        R.drawable.ic_reload_left,
        context.getString(R.string.exo_controls_previous_description),
        createContentIntent(NotificationActionsReceiver.ACTION_JUMP_BACK))
    /**
     * Kept across calls, so an update without a bitmap keeps the last cover; while it is null, no
     * large icon is shown.
     */
    var currentBookPictureBitmap:Bitmap? = null

    init {
        notificationManager.cancelAll()
    }

    private fun createChannel() {
        // getNotificationChannel returns null for an unregistered id, so the channel is created
        // only once. After that, Android keeps the user-facing settings, and later edits to lights
        // or vibration here do not reach existing installs.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            val mChannel = NotificationChannel(
                CHANNEL_ID,
                "MediaSession",
                NotificationManager.IMPORTANCE_LOW)
            mChannel.description = "MediaSession and MediaPlayer"
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
            notificationManager.createNotificationChannel(mChannel)
            Log.d(TAG, "createChannel: New channel created")
        } else {
            Log.d(TAG, "createChannel: Existing channel reused")
        }
    }

    // Notification channels exist only on Android O (API 26) and later.
    private fun isAndroidOOrHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * metaData and imageBitmap overwrite the cached fields only when they are non-null; passing
     * null keeps the previous values instead of clearing them.
     */
    fun buildNotification(
        isPlaying:Boolean,
        metaData: TrackMetadata? = null,
        imageBitmap: Bitmap? = null):Notification
    {
        if (metaData != null){
            trackMetaData = metaData
        }
        if (imageBitmap != null){
            currentBookPictureBitmap = imageBitmap
        }

        if (isAndroidOOrHigher()) {
            createChannel()
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        // Compact-view indices 0, 1 and 2 point to the actions in the order they are added below:
        // jump back, play or pause, jump forward. Reordering the addAction calls changes what the
        // collapsed notification shows.
        builder.setStyle(
            MediaStyle()
            .setShowActionsInCompactView(0, 1, 2))
            .setColor(ContextCompat.getColor(context, R.color.notification_bg))
            .setSmallIcon(R.drawable.logo_new)
            .setContentIntent(createContentIntent(NotificationActionsReceiver.ACTION_PLAY))
            .setContentTitle("كتاب بدون اسم"
                .let {
                    // Until any metadata has arrived, the fixed placeholder literal is used as the
                    // title; the same check below chooses between the author and its placeholder.
                    if (this::trackMetaData.isInitialized) {
                        trackMetaData.title
                    } else {
                        it
                    }
                })
            .setContentText("مؤلف مجهول"
                .let {
                    if (this::trackMetaData.isInitialized) {
                        trackMetaData.author
                    } else {
                        it
                    }
                })
            .setLargeIcon(currentBookPictureBitmap)
            .setDeleteIntent(createContentIntent(NotificationActionsReceiver.ACTION_PAUSE))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(mJumpBackAction)
            .addAction(if (isPlaying) mPauseAction else mPlayAction)
            .addAction(mJumpForwardAction)
        return builder.build()
    }

    fun updateNotification(isPlaying:Boolean = false,
                           imageBitmap: Bitmap? = null)
    {
        // No metadata is passed, so the title and author come from the last buildNotification call
        // that supplied them.
        val notification = buildNotification(isPlaying, imageBitmap = imageBitmap)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun createContentIntent(actionString:String): PendingIntent {
        val actionIntent = Intent(context, NotificationActionsReceiver::class.java)
        actionIntent.action = actionString
        // Every action uses request code 0. Intents with different actions still produce distinct
        // PendingIntents, while repeated calls with the same action resolve to the same one.
        return PendingIntent.getBroadcast(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    companion object{
        /**
         * Every post reuses this id, so each update replaces the visible notification instead of
         * adding another.
         */
        const val NOTIFICATION_ID = 101
        private const val REQUEST_CODE = 101
        private const val CHANNEL_ID = "dhad.player.notification.channel"
        private const val TAG = "MediaNotificationManage"

        val INTENT_FILTER = IntentFilter("intentfilter")
    }
}
