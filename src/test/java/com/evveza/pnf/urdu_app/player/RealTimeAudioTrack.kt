package com.evveza.pnf.urdu_app.player

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's AudioTrack counts every written frame as played at once, so ExoPlayer would play a
 * chapter as fast as it loads. As on a device, this one plays frames only as the (looper) clock
 * moves while the track is playing.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack
    private var playedMs = 0L
    private var lastMs = -1L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        if (lastMs >= 0 && track.playState == AudioTrack.PLAYSTATE_PLAYING) playedMs += now - lastMs
        lastMs = now
        return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * track.sampleRate / 1000).toInt()
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedMs = 0
    }
}
