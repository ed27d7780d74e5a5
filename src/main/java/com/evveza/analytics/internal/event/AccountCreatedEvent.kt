/*
 * Builds the Account Created event from four nullable account fields.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class AccountCreatedEvent(
    private val userId: String?,
    private val createdAt: String?,
    private val email: String?,
    private val username: String?
) : Event() {

    override val name: String
        get() = "Account Created"

    override val properties: Properties
        get() {
            // Each null becomes an empty string, so all four keys are always present; a new
            // Properties object is built on every read.
            return Properties().putValue("userId", userId ?: "")
                .putValue("createdAt", createdAt ?: "")
                .putValue("email", email ?: "")
                .putValue("username", username ?: "")
        }
}
