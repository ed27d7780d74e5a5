/*
 * Formats a count of seconds as hh:mm:ss, using the device's default locale for the digits.
 */
package com.evveza.pnf.urdu_app.extensions.primitive

import java.util.Locale
import java.util.concurrent.TimeUnit

fun Int.secondsToDuration(): String = with(this) {
    // Widening to Long before multiplying keeps large second counts from overflowing Int in the
    // comparisons.
    val milliseconds = this * 1000L
    when {
        // An hour or more prints all three fields with no cap on hours: 3725 gives 01:02:05 and
        // 90000 gives 25:00:00.
        milliseconds >= TimeUnit.HOURS.toMillis(1) -> {
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                this / 3600,
                this % 3600 / 60,
                this % 60
            )
        }
        // Under an hour the hours are fixed at zero, so 125 gives 00:02:05; under a minute only
        // seconds remain, so 45 gives 00:00:45.
        milliseconds >= TimeUnit.MINUTES.toMillis(1) && milliseconds < TimeUnit.HOURS.toMillis(1) -> {
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                0,
                this % 3600 / 60,
                this % 60
            )
        }
        else -> String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            0,
            0,
            this % 60
        )
    }
}
