/*
 * Declares suspend operations for program, episode and library data; the lookups return nullable
 * results, while the follow, add and rate actions report success as a Boolean.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.programs

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode

/**
 * Repository for programs, their episodes and the user's library.
 */
interface ProgramsRepository {
    /**
     * The shown implementation returns null when the response carries no body.
     */
    suspend fun getProgramWithId(programId: Int): ProgramDetailsDataModel?
    suspend fun getLibraryPrograms(): List<ProgramDetailsDataModel>?
    suspend fun getEpisodeWithId(episodeId: Int): ProgramEpisode?
    suspend fun followProgram(programId: Int): Boolean
    suspend fun addEpisodeToLibrary(episodeId: Int): Boolean
    suspend fun rateProgram(programId: Int, rating: Int): Boolean
}
