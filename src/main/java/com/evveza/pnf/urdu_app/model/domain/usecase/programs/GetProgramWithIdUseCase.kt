/*
 * Injectable suspend lookup of one program's details by id, delegated to the repository.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository

import javax.inject.Inject

class GetProgramWithIdUseCase @Inject constructor(
        private val programsRepository: ProgramsRepository
) {
    /**
     * Nothing is cached or transformed here, so a null from the repository reaches the caller as
     * is.
     */
    suspend fun execute(programId: Int): ProgramDetailsDataModel? {
        return programsRepository.getProgramWithId(programId)
    }
}
