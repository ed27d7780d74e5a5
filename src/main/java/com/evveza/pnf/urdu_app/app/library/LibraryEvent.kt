/*
 * Defines the events the library screen publishes to its host, one data class per user action,
 * each carrying the ids or models needed to act on it.
 */
package com.evveza.pnf.urdu_app.app.library

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableEvent
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter

/**
 * Sealed, so a when over these events covers every case without an else branch.
 */
sealed class LibraryEvent: LazyLoadableEvent() {
    data class OnLibraryBookClicked(val bookId: Int, val chapters: List<Chapter>?): LibraryEvent()
    data class OnLibraryProgramClicked(val programId: Int): LibraryEvent()
    data class OnEpisodeSelected(val program: ProgramDetailsDataModel, val episodeId: Int): LibraryEvent()
    data class OnFilterByCategoriesClicked(val selectedCategory: Category): LibraryEvent()
    /**
     * The program defaults to null when the caller passes none, and isBook and isProgram are
     * separate flags.
     */
    data class OnMiniPlayerClicked(val isBook: Boolean, val isProgram: Boolean, val mediaId: Int, val program: ProgramDetailsDataModel? = null): LibraryEvent()
    data class OnAddRatingClicked(val bookId: Int): LibraryEvent()
}
