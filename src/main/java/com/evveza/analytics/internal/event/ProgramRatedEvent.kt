/*
 * Reports a program rating, sending the program id, the rating value and the subscription type.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class ProgramRatedEvent(
    private val programId: Int,
    private val ratingValue: Int,
    private val subscriptionType: String? = "No Subscription"
) : Event() {
    override val name: String
        get() = "Program Rated"

    override val properties: Properties
        get() {
            // Both integers are sent as strings; for example, program 7 rated 4 gives "7" and "4".
            return Properties().putValue("programId", programId.toString())
                .putValue("ratingValue", ratingValue.toString())
                .putValue("subscriptionType", subscriptionType)
        }
}
