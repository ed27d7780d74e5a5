package com.evveza.pnf.urdu_app.app.library.libraryPrograms

sealed class ProgramsLibViewEvent {
    var consumed: Boolean = false

    data class LibraryLoadSuccess(val model: LibraryProgramsDataModel) : ProgramsLibViewEvent()

    data class LibraryLoadError(val throwable: Throwable) : ProgramsLibViewEvent()

    /**
     * DataInvalidated is a single shared object, so every emission shares one consumed flag; the view model clears
     * it on each emission.
     */
    object DataInvalidated : ProgramsLibViewEvent()

}
