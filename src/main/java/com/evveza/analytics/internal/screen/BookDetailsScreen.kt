/*
 * Book details screen event whose properties are rebuilt on each read, sending a null book id or
 * name as an empty string.
 */
package com.evveza.analytics.internal.screen

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class BookDetailsScreen(private val bookId: String?, private val bookName: String?): Event() {
    override val name: String = "Book Details Screen"
    override val properties: Properties
        get() = Properties().putValue("bookId", bookId ?: "").putValue("bookName", bookName ?: "")
}
