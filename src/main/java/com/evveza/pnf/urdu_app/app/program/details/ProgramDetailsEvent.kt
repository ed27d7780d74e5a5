/*
 * Defines program details screen events on the lazy-loading base, including adding to library.
 */
package com.evveza.pnf.urdu_app.app.program.details

import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent

sealed class ProgramDetailsEvent: LazyLoadableEvent() {
    object AddToLibraryEvent: ProgramDetailsEvent()
}
