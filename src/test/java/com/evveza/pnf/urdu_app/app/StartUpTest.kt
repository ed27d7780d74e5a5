package com.evveza.pnf.urdu_app.app

import android.content.Intent
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity
import com.evveza.pnf.urdu_app.app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartUpTest : AppTest() {

    private fun screenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!.component!!.className
    }

    @Test
    fun newUserIsSentFromSplashToWelcome() {
        assertEquals(WelcomeActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun userWithStoredTokenIsSentFromSplashToHome() {
        loggedIn()
        assertEquals(HomeActivity::class.java.name, screenAfterSplash())
    }
}
