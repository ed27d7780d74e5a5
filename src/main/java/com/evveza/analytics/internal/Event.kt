/*
 * Base type for analytics events: a name plus optional Segment Properties.
 */
package com.evveza.analytics.internal

import com.segment.analytics.Properties

abstract class Event {
    abstract val name: String
    abstract val properties: Properties?
}
