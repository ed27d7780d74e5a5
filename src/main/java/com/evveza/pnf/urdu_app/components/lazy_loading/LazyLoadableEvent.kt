package com.evveza.pnf.urdu_app.components.lazy_loading

import com.evveza.pnf.urdu_app.model.components.Event

/**
 * Base of the events a screen publishes to its host; it adds no members.
 */
abstract class LazyLoadableEvent : Event
