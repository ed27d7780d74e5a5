/*
 * Listening-time badge tiers, each with an hour range and a title string resource; adjacent tiers
 * share boundaries, so JUNIOR ends at 12 where REGULAR starts.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo

import androidx.annotation.StringRes
import com.evveza.pnf.urdu_app.R

import java.util.concurrent.TimeUnit

enum class Badge(
    val minHoursListened: Int,
    val maxHoursListened: Int,
    @StringRes val title: Int
) {
    BEGINNER(0, 6, R.string.beginner),
    JUNIOR(6, 12, R.string.junior),
    REGULAR(12, 24, R.string.regular),
    ADVANCED(24, 100, R.string.advanced),
    EXPERT(100, Int.MAX_VALUE, R.string.expert);

    /**
     * The result is a Long, so EXPERT's Int.MAX_VALUE hours still fit; JUNIOR's 6 hours becomes
     * 21600 seconds.
     */
    val minHoursListenedAsSeconds = TimeUnit.HOURS.toSeconds(minHoursListened.toLong())
    val maxHoursListenedAsSeconds = TimeUnit.HOURS.toSeconds(maxHoursListened.toLong())
}
