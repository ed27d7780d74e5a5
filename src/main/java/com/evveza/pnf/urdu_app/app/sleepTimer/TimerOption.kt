/*
 * Fixed choices that SleepTimerAdapter shows in this order, each pairing a row label with its
 * minutes; the first has 0 minutes.
 */
package com.evveza.pnf.urdu_app.app.sleepTimer

data class TimerOption(
    val timerText: String,
    val timeToSleepMinutes: Int
) {
    companion object {
        val options = listOf(
            TimerOption("قريبا", 0),
            TimerOption("8 دقيق", 8),
            TimerOption("15 دقيق", 15),
            TimerOption("30 دقيق", 30),
            TimerOption("45 دقيق", 45),
            TimerOption("60 دقيق", 60)
        )
    }
}
