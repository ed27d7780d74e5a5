/*
 * Analytics event for the library screen, reported under the name "Library Screen" with no
 * properties.
 */
package com.evveza.analytics.internal.screen

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class BooksLibraryScreen: Event() {
    override val name: String = "Library Screen"
    override val properties: Properties? = null
}
