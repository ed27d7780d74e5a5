/*
 * Checks where SplashActivity routes at start-up: to WelcomeActivity with no session, and to
 * HomeActivity once loggedIn has stored a user.
 */
package com.evveza.pnf.urdu_app.app

import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity
import com.evveza.pnf.urdu_app.app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartUpTest : AppTest() {

    private fun screenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Only the started activity's class name is compared, so the target screen is never built.
        return nextStarted(splash).component!!.className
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
