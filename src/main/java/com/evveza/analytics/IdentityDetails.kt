/*
 * Holds the identity passed to AnalyticsManager.identify and turns it into Segment traits.
 */
package com.evveza.analytics

import com.segment.analytics.Traits

data class IdentityDetails(
    internal val userId: String,
    private val createdAt: String? = null,
    private val email: String? = null,
    private val username: String? = null,
    private val subscriptionSkuId: String? = null,
){
    /**
     * Missing email, username or creation date become empty strings; subscriptionType is passed on
     * even when null.
     */
    internal fun toTraits(): Traits {
        return Traits()
            .putEmail(email?: "")
            .putUsername(username?: "")
            .putValue("subscriptionType", subscriptionSkuId)
            .putCreatedAt(createdAt?: "")
    }
}
