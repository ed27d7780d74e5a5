/*
 * Reports a book sample being played, carrying the book's id and name.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class SamplePlayedEvent(
    private val bookId: String?,
    private val bookName: String?
) : Event() {
    override val name: String
        get() = "Sample Played"

    override val properties: Properties
        get() {
            // A null id or name is sent as an empty string, so both keys are always present.
            return Properties()
                .putValue("bookId", bookId ?: "")
                .putValue("bookName", bookName ?: "")
        }
}
