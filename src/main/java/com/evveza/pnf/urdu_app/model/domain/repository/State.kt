/*
 * Loading status whose constants can carry an attached payload.
 */
package com.evveza.pnf.urdu_app.model.domain.repository

enum class State {
    LOADING, IDLE, ERROR;
    /**
     * Each constant is a single shared instance, so its payload is shared by every user of that
     * constant.
     */
    var payload:Any? = null
}
