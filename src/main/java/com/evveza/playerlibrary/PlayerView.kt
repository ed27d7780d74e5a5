/*
 * Receives player states; PlayerViewModel calls setState on the Android main thread.
 */
package com.evveza.playerlibrary

interface PlayerView {

    fun setState(state: PlayerState)
}
