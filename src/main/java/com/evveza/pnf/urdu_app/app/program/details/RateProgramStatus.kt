/*
 * Events reporting the outcome of rating a program; observers set consumed once they have handled
 * an event.
 */
package com.evveza.pnf.urdu_app.app.program.details

sealed class RateProgramStatus(var consumed: Boolean = false) {

    data class RatingSuccess(val programId: Int, val rating: Int) : RateProgramStatus()

    data class RatingFailure(val code: String, val errorMessage: String) : RateProgramStatus()
}
