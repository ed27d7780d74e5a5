/*
 * Reports a followed program by its id and the subscription type.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class ProgramFollowedEvent(
    private val programId: Int,
    private val subscriptionType: String? = "No Subscription"
) : Event() {
    override val name: String
        get() = "Program Followed"

    override val properties: Properties
        get() {
            return Properties()
                .putValue("programId", programId.toString())
                .putValue("subscriptionType", subscriptionType)
        }
}
