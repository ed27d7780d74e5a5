/*
 * Supplies Dagger with the shared DhadPlayer and the system AudioManager, all built from one
 * context; each SimpleExoPlayer it provides is a new player, separate from the one inside
 * DhadPlayer.
 */
package com.evveza.playerlibrary

import android.content.Context
import android.media.AudioManager

import com.google.android.exoplayer2.SimpleExoPlayer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DhadPlayerModule(private val context: Context) {

  @Provides
  @Singleton
  fun providePlayer(): DhadPlayer {
    // Goes through the companion instance, so code outside Dagger gets the same player.
    return DhadPlayer.getInstance(context)!!
  }

  @Provides
  fun provideExoPlayer(): SimpleExoPlayer {
    return SimpleExoPlayer.Builder(context).build()
  }

  @Provides
  fun provideAudioManager(): AudioManager {
    return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }
}
