package com.evveza.pnf.urdu_app.app.discover.discoverPrograms

import com.evveza.pnf.urdu_app.app.adapter_delegates.grid_program.GridProgramDataModel

/**
 * consumed is mutable. DataInvalidated is one shared instance, so the repository clears its flag
 * each time it emits it.
 */
sealed class ProgramsViewEvent(var consumed: Boolean = false) {

  data class ProgramsLoadSuccess(
    val programs: List<GridProgramDataModel>
  ) : ProgramsViewEvent()

  data class ProgramsLoadError(val throwable: Throwable) : ProgramsViewEvent()

  object DataInvalidated : ProgramsViewEvent()
}
