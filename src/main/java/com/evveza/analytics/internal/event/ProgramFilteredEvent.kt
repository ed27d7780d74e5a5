/*
 * Reports the category chosen when filtering programs, together with the subscription type.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class ProgramFilteredEvent(
    private val categoryName: String,
    private val subscriptionType: String? = "No Subscription"
) : Event() {
    override val name: String
        get() = "Programs Filtered"

    override val properties: Properties
        get() {
            return Properties()
                .putValue("categoryName", categoryName)
                .putValue("subscriptionType", subscriptionType)
        }
}
