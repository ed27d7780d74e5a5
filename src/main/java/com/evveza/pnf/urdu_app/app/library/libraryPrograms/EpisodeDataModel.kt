/*
 * Pairs one library episode with its program and, for seasonal programs only, the season it came
 * from; for other programs the season is null.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.app.program.details.ProgramSeason

data class EpisodeDataModel(
        val program: ProgramDetailsDataModel,
        val actualSeason: ProgramSeason?,
        val episode: ProgramEpisode
)
