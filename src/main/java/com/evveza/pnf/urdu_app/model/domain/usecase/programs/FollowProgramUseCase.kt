/*
 * Injectable suspend wrapper that forwards a follow request for one program id to the repository.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository

import javax.inject.Inject

class FollowProgramUseCase @Inject constructor(
    private val programsRepository: ProgramsRepository
) {

    suspend fun execute(programId: Int): Boolean {
        // Passes the repository's Boolean straight back.
        return programsRepository.followProgram(programId)
    }

}
