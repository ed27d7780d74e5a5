package com.evveza.pnf.urdu_app.player

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evveza.playerlibrary.DhadPlayer
import com.evveza.playerlibrary.Environment
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.becomeSubscriber
import com.evveza.pnf.urdu_app.app.player.PlayerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Player tests: a subscriber's library book opened as a user does, and time run for ExoPlayer. */
@Config(shadows = [RealTimeAudioTrack::class])
abstract class PlayerTestBase : AppTest() {

    /** The player and its component are process-wide; each test starts with none. */
    @After
    fun releasePlayer() {
        DhadPlayer.instance?.release()
        DhadPlayer.instance = null
        Environment.instance = null
    }

    /** A logged-in user, subscribed as a user subscribes, whose library on the server holds [bookId]. */
    fun subscriberWithBook(bookId: Int): String {
        val token = loggedIn()
        becomeSubscriber()
        api("app/library/$bookId", "", token)
        return token
    }

    /** The first library item the server holds for [token], with its stop_at_chapter and stop_at. */
    fun serverItem(token: String): com.google.gson.JsonObject =
        api("app/library", """{"limit":25,"offset":0}""", token).getAsJsonArray("data")[0].asJsonObject

    /**
     * Like waitUntil, but the looper clock moves with real time: ExoPlayer's playback thread
     * schedules its work by that clock.
     */
    fun playUntil(timeoutMs: Long = 20_000, step: () -> Unit = {}, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            step()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Home on its library page, once the library lists the subscriber's books. */
    lateinit var homeController: ActivityController<HomeActivity>

    fun openLibrary(): HomeActivity {
        homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation).selectedItemId = R.id.library
        playUntil { home.findViewById<RecyclerView>(R.id.libraryList)?.findViewHolderForAdapterPosition(0) != null }
        return home
    }

    /** The intent Home last started the player with, and the player it opened. */
    lateinit var playerIntent: android.content.Intent
    lateinit var playerController: ActivityController<PlayerActivity>

    /** Taps the first library book and opens the player with the intent Home starts. */
    fun openPlayerFromLibrary(home: HomeActivity): PlayerActivity {
        home.findViewById<RecyclerView>(R.id.libraryList).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.rootLibraryBook).performClick()
        var started: android.content.Intent? = null
        playUntil { started = shadowOf(home).nextStartedActivityForResult?.intent; started != null }
        playerIntent = started!!
        playerController = Robolectric.buildActivity(PlayerActivity::class.java, playerIntent).setup()
        return playerController.get()
    }

    /** Back from the player: the host ends it and hands its result to Home. */
    fun backToLibrary(home: HomeActivity, player: PlayerActivity) {
        player.onBackPressed()
        playerController.pause().stop().destroy()
        shadowOf(home).receiveResult(playerIntent, shadowOf(player).resultCode, shadowOf(player).resultIntent)
    }

    /** Runs the clock for [ms] of real time. */
    fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        playUntil { System.currentTimeMillis() > end }
    }

    /** A subscriber's library book [bookId] open in the player, playing its first chapter. */
    fun playing(bookId: Int): PlayerActivity {
        subscriberWithBook(bookId)
        val player = openPlayerFromLibrary(openLibrary())
        playUntil { player.text(R.id.elapsedTime).isNotEmpty() }
        return player
    }

    /** The position the player's next one-second tick shows on the screen, in seconds. */
    fun nextTick(player: PlayerActivity): Int {
        player.findViewById<android.widget.TextView>(R.id.elapsedTime).text = ""
        playUntil { player.text(R.id.elapsedTime).isNotEmpty() }
        return shown(player)
    }

    /** The position the player shows now, in seconds. */
    fun shown(player: PlayerActivity): Int =
        player.text(R.id.elapsedTime).split(":").let { it[0].toInt() * 3600 + it[1].toInt() * 60 + it[2].toInt() }

    fun PlayerActivity.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()
}
