/*
 * Reports an episode added to the library, tagged with its program, episode and subscription type.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class EpisodeAddedEvent(
    private val programId: Int,
    private val episodeId: Int,
    private val subscriptionType: String? = "No Subscription"
) : Event() {
    override val name: String
        get() = "Episode Added To Library"

    override val properties: Properties
        get() {
            return Properties()
                .putValue("programId", programId.toString())
                .putValue("episodeId", episodeId.toString())
                .putValue("subscriptionType", subscriptionType)
        }
}
