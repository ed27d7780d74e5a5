/*
 * Sealed base for program screen events, built on the lazy-loading event type.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent

sealed class ProgramsEvent : LazyLoadableEvent()
