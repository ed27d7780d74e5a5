/*
 * Sealed set of states sent to player views. Playing carries a full snapshot of the playlist,
 * progress and current track, while every other state carries at most two values.
 */
package com.evveza.playerlibrary

sealed class PlayerState {
    object Idle : PlayerState()

    object Buffering : PlayerState()
    data class Error(val message: String) : PlayerState()

    data class MediaChange(val trackIndex: Int, val trackTitle: String) : PlayerState()
    object Paused : PlayerState()
    data class IsLoading(val status: Boolean) : PlayerState()

    data class PlaybackSpeedChanged(val speed: Float): PlayerState()


    data class Playing(
        val playlist: List<TrackMetadata>,
        val isPlaying: Boolean,
        val elapsedTimeInMilis: Long,
        val totalTrackTimeInMilis: Long,
        val trackIndex: Int,
        val trackTitle: String?,
        val trackOrder: Int?,
        val trackTagObject:TrackMetadata?
    ) : PlayerState() {


        /**
         * Splits milliseconds into zero-padded hh:mm:ss and drops any leftover milliseconds. For
         * example, 3,725,000 ms becomes 01:02:05. Hours do not wrap, so a duration of 100 hours or
         * more prints three hour digits.
         */
        fun formatTime(duration: Long): String {
            val seconds = (duration / 1000) % 60
            val minutes = ((duration / 1000) / 60) % 60
            val hours = ((duration / 1000) / 60) / 60
            return "${if (hours < 10) "0$hours" else hours}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
        }
    }
}
