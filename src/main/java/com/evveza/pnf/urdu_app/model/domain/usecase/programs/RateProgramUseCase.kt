/*
 * Injectable suspend wrapper that sends a rating for one program to the repository.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository

import javax.inject.Inject

class RateProgramUseCase @Inject constructor(
    private val programsRepository: ProgramsRepository
) {

    /**
     * The rating is forwarded as given, with no range check here.
     */
    suspend fun execute(programId: Int, rating: Int): Boolean {
        return programsRepository.rateProgram(programId, rating)
    }

}
