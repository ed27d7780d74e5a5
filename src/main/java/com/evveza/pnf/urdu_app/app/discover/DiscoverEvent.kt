/*
 * Events for the discover screen: a book or program was clicked, with its id, alongside the
 * inherited lazy-loading events.
 */
package com.evveza.pnf.urdu_app.app.discover

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent

sealed class DiscoverEvent : LazyLoadableEvent() {
    data class OnBookClicked(val bookId: Int) : DiscoverEvent()
    data class OnProgramClicked(val programId: Int) : DiscoverEvent()
}
