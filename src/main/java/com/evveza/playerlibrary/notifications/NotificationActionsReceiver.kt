/*
 * Receives the broadcasts fired by the notification buttons and turns each handled action into a
 * PlayerCommand pushed onto the player's commandsHud stream. Injection runs at the start of
 * onReceive, so dhadPlayer is filled before the action is dispatched.
 */
package com.evveza.playerlibrary.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.evveza.playerlibrary.DhadPlayer
import com.evveza.playerlibrary.Environment
import com.evveza.playerlibrary.PlayerCommand

import javax.inject.Inject

class NotificationActionsReceiver: BroadcastReceiver() {

    @Inject
    lateinit var dhadPlayer: DhadPlayer

    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("NotificationActionsRec", "ACTION RECEIVED : ${intent?.action}")
        // If getInstance returns null, injection is skipped, and any branch below that reads
        // dhadPlayer throws UninitializedPropertyAccessException.
        Environment.getInstance(context)?.inject(this)
        // Only toggle, jump forward and jump back produce commands; every other action, including
        // a null intent, falls through without effect.
        when (intent?.action) {
            ACTION_TOGGLE_PLAY_STATE -> {
                dhadPlayer.commandsHud.onNext(PlayerCommand.TogglePlayState)
            }
            ACTION_JUMP_FORWARD -> {
                dhadPlayer.commandsHud.onNext(PlayerCommand.JumpForward(15000L))
            }
            ACTION_JUMP_BACK -> {
                dhadPlayer.commandsHud.onNext(PlayerCommand.JumpBack(15000L))
            }
        }
    }

    companion object{
        val ACTION_PLAY = "ACTION_PLAY"
        val ACTION_PAUSE = "ACTION_PAUSE"
        val ACTION_TOGGLE_PLAY_STATE = "ACTION_TOGGLE_PLAY_STATE"
        val ACTION_NEXT = "ACTION_NEXT"
        val ACTION_PREVIOUS = "ACTION_PREVIOUS"
        val ACTION_JUMP_BACK = "ACTION_JUMP_BACK"
        val ACTION_JUMP_FORWARD = "ACTION_JUMP_FORWARD"
    }
}
