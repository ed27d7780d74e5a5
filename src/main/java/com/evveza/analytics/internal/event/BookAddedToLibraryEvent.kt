/*
 * Describes a book added to the library, carrying its id and name.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class BookAddedToLibraryEvent(
    private val bookId: String?,
    private val bookName: String?
) : Event() {
    override val name: String
        get() = "Book Added To Library"

    override val properties: Properties
        get() {
            // Nulls become empty strings, so both keys appear on every read, each of which builds
            // a new Properties object.
            return Properties()
                .putValue("bookId", bookId ?: "")
                .putValue("bookName", bookName ?: "")
        }
}
