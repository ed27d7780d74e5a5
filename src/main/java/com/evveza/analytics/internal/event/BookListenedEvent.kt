/*
 * Reports the seconds listened for a book, together with the book's id and name.
 */
package com.evveza.analytics.internal.event

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class BookListenedEvent(
    private val bookId: String?,
    private val bookName: String?,
    private val secondsListened: Long?,
) : Event() {
    override val name: String
        get() = "Book Listened"

    override val properties: Properties
        get() {
            // A null id or name becomes an empty string and null seconds becomes 0. Seconds stay
            // numeric here, unlike the string sent by EpisodeListenedEvent.
            return Properties()
                .putValue("bookId", bookId ?: "")
                .putValue("bookName", bookName ?: "")
                .putValue("secondsListened", secondsListened ?: 0L)
        }
}
