/*
 * Injectable suspend lookup of a single episode by id, delegated to the repository.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs

import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository

import javax.inject.Inject

class GetEpisodeUseCase @Inject constructor(
    private val programsRepository: ProgramsRepository
){
    /**
     * The result is nullable, and any null comes straight from the repository, so callers must
     * handle it.
     */
    suspend fun execute(episodeId: Int): ProgramEpisode? {
        return programsRepository.getEpisodeWithId(episodeId)
    }
}
