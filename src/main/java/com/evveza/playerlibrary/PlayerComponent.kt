/*
 * Singleton Dagger component built from DhadPlayerModule; it injects dependencies into the player,
 * the player service and the notification receiver.
 */
package com.evveza.playerlibrary

import com.evveza.playerlibrary.notifications.NotificationActionsReceiver
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [DhadPlayerModule::class])
interface PlayerComponent {

    fun inject(player: DhadPlayer)
    fun inject(player: PlayerService)
    fun inject(receiver: NotificationActionsReceiver)
}
