/*
 * Measures how far a date lies before now in seconds, minutes and hours, and checks today,
 * yesterday or this year by moving the date into a Calendar.
 */
package com.evveza.pnf.urdu_app.extensions.date

import com.evveza.pnf.urdu_app.extensions.isInCurrentYear
import com.evveza.pnf.urdu_app.extensions.isToday
import com.evveza.pnf.urdu_app.extensions.isYesterday
import java.util.Calendar
import java.util.Date

/**
 * The bounds differ: up to 60 seconds inclusive counts as the same minute, while the hour check
 * needs fewer than 60 whole minutes.
 */
fun Date.isInSameMinute(): Boolean = this.distanceInSeconds() <= 60
fun Date.isInSameHour(): Boolean = this.distanceInMinutes() < 60

fun Date.isToday(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal.isToday()
}

fun Date.isYesterday(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal.isYesterday()
}

fun Date.isInCurrentYear(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal.isInCurrentYear()
}

fun Date.distanceInHours(): Int = this.distanceInMinutes() / 60

fun Date.distanceInMinutes(): Int = (this.distanceInSeconds() / 60).toInt()

/**
 * Each step truncates, so 3599 seconds gives 59 minutes and 0 hours, and a future date gives a
 * negative value.
 */
fun Date.distanceInSeconds(): Long = (Date().time - this.time) / 1000
