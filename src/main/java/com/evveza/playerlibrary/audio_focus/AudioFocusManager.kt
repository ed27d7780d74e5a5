/*
 * Handles audio-focus changes for the system and wraps requesting and releasing music-stream focus
 * through an AudioManager held in a late-initialized field. requestAudioFocus asks for full gain
 * on the music stream and reports true only when the system grants it. abandonAudioFocus releases
 * the focus registered under this same listener.
 */
package com.evveza.playerlibrary.audio_focus

import android.content.Context
import android.media.AudioManager
import android.util.Log

import com.evveza.playerlibrary.DhadPlayer

import javax.inject.Inject

class AudioFocusManager(private val context: Context) : AudioManager.OnAudioFocusChangeListener {

    @Inject
    lateinit var dhadPlayer: DhadPlayer

    /**
     * Must be assigned before requestAudioFocus or abandonAudioFocus runs, because reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var mAudioManager: AudioManager
    private var mPlayOnAudioFocus:Boolean = false


    private fun requestAudioFocus(): Boolean {
        val result = mAudioManager.requestAudioFocus(this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this)
    }

    override fun onAudioFocusChange(focusChange:Int) {
        Log.d(LOG_TAG, "onAudioFocusChange: AUDIOFOCUS_GAIN")
    }

    fun setVolume(mediaVolumeDuck:Float) {
        Log.d(LOG_TAG, "Media volume changed to: $mediaVolumeDuck")
    }

    companion object{
        private const val LOG_TAG = "AudioFocusHelper"
        private const val MEDIA_VOLUME_DEFAULT = 1.0f
        private const val MEDIA_VOLUME_DUCK = 0.2f

    }
}
