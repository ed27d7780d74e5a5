/*
 * Reports the outcome of following a program; consumed marks an outcome as already handled.
 */
package com.evveza.pnf.urdu_app.app.program.details

sealed class ProgramFollowedState(var consumed: Boolean = false) {
    data class ProgramFollowedSuccess(val programId: Int) : ProgramFollowedState()
    data class ProgramFollowedFailure(val code: String, val errorMessage: String) :
        ProgramFollowedState()
}
