/*
 * Injectable suspend wrapper that asks the repository to add one episode to the library.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository

import javax.inject.Inject

class AddToLibraryUseCase @Inject constructor(
    private val programsRepository: ProgramsRepository
){
    suspend fun execute(episodeId: Int): Boolean {
        // The repository's Boolean is passed back unchanged.
        return programsRepository.addEpisodeToLibrary(episodeId)
    }
}
