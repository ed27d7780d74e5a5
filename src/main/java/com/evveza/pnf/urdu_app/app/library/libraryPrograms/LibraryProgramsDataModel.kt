/*
 * Holds the programs in the library together with every episode marked inLibrary across all their
 * seasons, flattened into one list. The one-argument constructor derives that episode list from
 * the programs. The counts computed at construction drive the adapter's row layout.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramSeason

data class LibraryProgramsDataModel(
        val programs: List<ProgramDetailsDataModel>,
        val episodes: List<EpisodeDataModel>,
) {
    constructor(programs: List<ProgramDetailsDataModel>) :
            this(
                    programs,
                    episodesOf(programs)
            )

    companion object {
        // Collects the episodes in the library from all seasons of the given programs
        private fun episodesOf(programs: List<ProgramDetailsDataModel>): List<EpisodeDataModel> =
                programs.asSequence()
                        .flatMap { program ->
                            program.orderedSeasons.asSequence()
                                    .map {
                                        // Seasonal programs keep the season reference; for
                                        // non-seasonal programs it is dropped, so those episodes
                                        // carry null.
                                        val actualSeason: ProgramSeason? = if (program.isSeasonal) {
                                            it
                                        } else {
                                            null
                                        }
                                        // Order follows seasons, then episodes within each season;
                                        // e.g. two seasons of three episodes with one in the
                                        // library in each give two entries.
                                        it.orderedEpisodes
                                                .asSequence()
                                                .filter { episode -> episode.inLibrary }
                                                .map { episode ->
                                                    EpisodeDataModel(
                                                            program,
                                                            actualSeason,
                                                            episode
                                                    )
                                                }
                                    }
                                    .flatten()
                        }
                        .toList()
    }

    val totalProgramsCount = programs.size
    val totalEpisodesCount = episodes.size
    /**
     * True only when both lists are empty; the counts are read once, when the object is built.
     */
    val isEmpty: Boolean = (totalProgramsCount == 0 && totalEpisodesCount == 0)
}
