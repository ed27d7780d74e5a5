/*
 * Starts PlayerService from the intent the playing player launched. It then presses the media
 * notification's buttons by handing their saved broadcast intents to NotificationActionsReceiver.
 * The play/pause action's title tracks the state, reading pause while playing and play while
 * paused. Jumps are measured with nextTick before and after each press.
 */
package com.evveza.pnf.urdu_app.player

import com.evveza.playerlibrary.PlayerService
import com.evveza.playerlibrary.notifications.NotificationActionsReceiver
import com.evveza.pnf.urdu_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NotificationControlsTest : PlayerTestBase() {

    @Test
    fun notificationButtonsPauseResumeAndJump() {
        val player = playing(14)
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PlayerService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        // The service must go to the foreground with id 101, the same id used to look the
        // notification up in the manager.
        assertEquals(101, shadowOf(service).lastForegroundNotificationId)
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Falls back to the service's foreground notification when the manager holds none under
        // that id.
        val notification = { notifications.getNotification(101) ?: shadowOf(service).lastForegroundNotification }
        /** Delivers the broadcast of the notification's button [i] (0 back, 1 play/pause, 2 forward). */
        val press = { i: Int -> NotificationActionsReceiver().onReceive(app, shadowOf(notification().actions[i].actionIntent).savedIntent) }

        val pause = app.getString(R.string.exo_controls_pause_description)
        playUntil { notification().actions[1].title == pause }
        press(1)
        playUntil { notification().actions[1].title == app.getString(R.string.exo_controls_play_description) }
        press(1)
        playUntil { notification().actions[1].title == pause }
        val start = nextTick(player)
        press(2)
        val forward = nextTick(player)
        // Play goes on during each nextTick wait, so a 15-second jump shows as 15 to 18 seconds
        // forward and 12 to 15 back. For example, start 5, forward 21 (a difference of 16), back 7
        // (a difference of 14).
        assertTrue("$start -> $forward", forward - start in 15..18)
        press(0)
        val back = nextTick(player)
        assertTrue("$forward -> $back", forward - back in 12..15)
    }
}
