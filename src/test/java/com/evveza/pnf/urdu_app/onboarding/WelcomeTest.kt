/*
 * Checks that the welcome screen's two buttons start the login and sign-up screens, reading the
 * started intent after each tap.
 */
package com.evveza.pnf.urdu_app.onboarding

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class WelcomeTest : OnboardingTest() {

    @Test
    fun welcomeButtonsOpenLoginAndSignUp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.tap(R.id.loginButton)
        // Each tap is checked before the next, so the started intent read here belongs to the tap
        // just made.
        assertEquals(LoginActivity::class.java.name, nextStarted(welcome).component!!.className)
        welcome.tap(R.id.signUpButton)
        assertEquals(SignUpActivity::class.java.name, nextStarted(welcome).component!!.className)
    }
}
