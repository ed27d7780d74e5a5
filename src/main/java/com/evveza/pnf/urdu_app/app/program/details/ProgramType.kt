/*
 * Lists the program kinds Gson reads from JSON; UNKNOWN has no annotation, so Gson matches its
 * constant name.
 */
package com.evveza.pnf.urdu_app.app.program.details

import com.google.gson.annotations.SerializedName

enum class ProgramType {
    @SerializedName("PROGRAM")
    PROGRAM,

    @SerializedName("PODCAST")
    PODCAST,

    UNKNOWN
}
