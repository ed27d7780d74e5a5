/*
 * Wraps the repository's library-programs lookup as an injectable suspend call.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.library

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository

import javax.inject.Inject

class GetLibraryProgramsUseCase @Inject constructor(
    private val programsRepository: ProgramsRepository
){
    suspend fun execute(): List<ProgramDetailsDataModel> {
        // orEmpty turns a null repository result into an empty list, so callers need no null
        // check.
        return programsRepository.getLibraryPrograms().orEmpty()
    }
}
