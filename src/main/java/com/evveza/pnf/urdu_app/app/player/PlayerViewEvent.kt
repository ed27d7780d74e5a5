package com.evveza.pnf.urdu_app.app.player

/**
 * Events emitted by the player view model for the UI.
 */
sealed class PlayerViewEvent {
    /**
     * Carries no data, so one shared instance serves every emission.
     */
    object StopAtUpdated : PlayerViewEvent()
}
