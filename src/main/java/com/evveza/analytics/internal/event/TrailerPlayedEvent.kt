/*
 * Reports a program trailer being played, with the program id and subscription type.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class TrailerPlayedEvent(
    private val programId: Int,
    private val subscriptionType: String? = "No Subscription"
) : Event() {
    override val name: String
        get() = "Program Trailer Played"

    override val properties: Properties
        get() {
            // The program id is sent as a string; for example, 12 becomes "12".
            return Properties().putValue("programId", programId.toString())
                .putValue("subscriptionType", subscriptionType)
        }
}
