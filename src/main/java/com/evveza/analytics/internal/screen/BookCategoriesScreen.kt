/*
 * Analytics event for the book categories screen, with a constant name and null properties.
 */
package com.evveza.analytics.internal.screen

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class BookCategoriesScreen: Event() {
    override val name: String = "Book Categories Screen"
    override val properties: Properties? = null
}
