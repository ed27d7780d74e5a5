/*
 * Three playback speeds, each carrying its rate multiplier, from 1x to 2x.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo

enum class PlaybackSpeedOptions(val speed: Float) {
    NORMAL(1.0f),
    FASTER(1.5f),
    FASTEST(2.0f)
}
