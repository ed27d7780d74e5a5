/*
 * Compares calendars by their day, month and year fields, ignoring the time of day. Today and
 * yesterday are read from the device's default time zone at call time.
 */
package com.evveza.pnf.urdu_app.extensions

import java.util.Calendar

fun Calendar.isInSameDay(other: Calendar): Boolean {
    return other[Calendar.DAY_OF_MONTH] == get(Calendar.DAY_OF_MONTH)
            && other[Calendar.MONTH] == get(Calendar.MONTH)
            && other[Calendar.YEAR] == get(Calendar.YEAR)
}

fun Calendar.isToday(): Boolean {
    return this.isInSameDay(Calendar.getInstance())
}

fun Calendar.isYesterday(): Boolean {
    // add rolls the month and year over, so on 1 January this compares against 31 December of the
    // previous year.
    return isInSameDay(Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
    })
}

fun Calendar.isInCurrentYear(): Boolean {
    return this[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]
}
