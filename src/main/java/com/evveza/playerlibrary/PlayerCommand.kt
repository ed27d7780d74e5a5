/*
 * Closed set of playback requests: commands with no arguments are singleton objects, while
 * commands carrying an amount, position, speed or track index are data classes compared by value.
 */
package com.evveza.playerlibrary

sealed class PlayerCommand {
    object Stop : PlayerCommand()
    object TogglePlayState : PlayerCommand()
    object NextTrack : PlayerCommand()
    object PreviousTrack : PlayerCommand()
    data class JumpForward(val amount: Long) : PlayerCommand()
    data class JumpBack(val amount: Long) : PlayerCommand()
    data class Seek(val position: Long) : PlayerCommand()
    data class ChangeAudioSpeed(val speed: Float) : PlayerCommand()
    data class PlayTrackAtIndex(val index: Int): PlayerCommand()
    object Play:PlayerCommand()
}
