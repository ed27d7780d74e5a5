/*
 * Turns a date into a short relative label, trying the finest span first and falling back to a
 * formatted month and day, with the year added outside the current year.
 */
package com.evveza.pnf.urdu_app.extensions.date

import android.content.Context
import com.evveza.pnf.urdu_app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.timeAgo(context: Context): String {
    // The first true branch wins, so a time 30 minutes ago today reads as minutes, never as hours.
    return when {
        isInSameMinute() -> {
            context.getString(R.string.just_now)
        }

        isInSameHour() -> {
            context.getString(R.string.minutes_ago, this.distanceInMinutes())
        }

        isToday() -> {
            context.getString(R.string.hours_ago, this.distanceInHours())
        }

        // Yesterday shows the 24-hour clock time, such as 14:05, inside the yesterday_at string.
        isYesterday() -> {
            val formattedTime =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
            context.getString(R.string.yesterday_at, formattedTime)
        }

        this.isInCurrentYear() -> {
            SimpleDateFormat("MMM dd", Locale.getDefault()).format(this)
        }

        else -> {
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(this)
        }
    }
}
