/*
 * Broadcast receiver that compares the incoming intent's action with the audio-becoming-noisy
 * broadcast.
 */
package com.evveza.playerlibrary.audio_focus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

import javax.inject.Inject

class AudioFocusReceiver:BroadcastReceiver() {

    @Inject
    lateinit var audiofocusManager: AudioFocusManager

    override fun onReceive(context: Context, intent: Intent?) {
        // The !! throws NullPointerException if a null intent is delivered.
        val action = intent!!.action
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == action) {
            // Becoming-noisy broadcasts are currently ignored.
        }
    }
}
