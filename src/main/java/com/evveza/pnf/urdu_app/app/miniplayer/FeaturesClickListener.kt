/*
 * Callbacks the player options sheet makes, after dismissing itself, for the chosen option.
 */
package com.evveza.pnf.urdu_app.app.miniplayer

interface FeaturesClickListener {
    fun onSleepTimerOptionClicked()
    fun onDownloadOptionClicked()
    fun onRatingOptionClicked()
}
