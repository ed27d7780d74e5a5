/*
 * Robolectric tests of the login screen, run against the test server. Each test types into the
 * email and password fields and taps the login button. It then reads the screen's answer: the next
 * started activity, an alert dialog, or a prompt modal. Tests also check the stored preferences,
 * the users table and the server's mailbox. The mailed verification link is opened over HTTP, as a
 * user would open it.
 */
package com.evveza.pnf.urdu_app.onboarding

import android.widget.Toast
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

class LoginTest : OnboardingTest() {

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.logIn(email: String, password: String) {
        type(R.id.edit_text_email, email)
        type(R.id.edit_text_password, password)
        tap(R.id.loginButton)
    }

    /**
     * Reads the users table directly; List(c.count) steps the cursor once per row, and use closes
     * the cursor.
     */
    private fun storedUserEmails(): List<String> =
        DhadDb.create(app, false).openHelper.readableDatabase.query("SELECT email FROM users").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    @Test
    fun newUserVerifiesByTheMailedLinkLogsInAndLandsOnHome() {
        val email = newEmail()
        api("app/signup", """{"email":"$email","password":"password1"}""")
        // Opening the mailed link is what verifies the account; it must answer 200.
        assertEquals(200, (URL(lastMailed(email)).openConnection() as HttpURLConnection).responseCode)

        val screen = loginScreen()
        screen.logIn(email, "password1")
        assertEquals(HomeActivity::class.java.name, nextStarted(screen).component!!.className)
        // A successful login stores a non-blank token and sets the free-trial flag.
        assertFalse(prefs().getString("USER_TOKEN_PREFS", null).isNullOrBlank())
        assertTrue(prefs().getBoolean("KEY_IS_FREE_TRIAL", false))
        // Exactly one user row is kept, holding this email.
        assertEquals(listOf(email), storedUserEmails())
    }

    @Test
    fun emptyFieldsAreRefusedWithTheirMessages() {
        val screen = loginScreen()
        // An empty email gets enter_valid_email, while an empty password gets
        // incorrect_email_or_password.
        assertEquals(app.getString(R.string.enter_valid_email), alertAfter { screen.logIn("", "password1") })
        assertEquals(app.getString(R.string.incorrect_email_or_password), alertAfter { screen.logIn(newEmail(), "") })
    }

    @Test
    fun wrongPasswordShowsIncorrectEmailOrPassword() {
        val screen = loginScreen()
        screen.logIn(newVerifiedAccount(), "password2")
        assertEquals(app.getString(R.string.incorrect_email_or_password), prompt(screen, ErrorPromptModal::class.java).text)
        // After a refused login no token may be stored.
        assertTrue(prefs().getString("USER_TOKEN_PREFS", null).isNullOrBlank())
    }

    @Test
    fun unverifiedUserGetsTheModalAndResendsTheLink() {
        val email = newEmail()
        api("app/signup", """{"email":"$email","password":"password1"}""")
        val screen = loginScreen()
        screen.logIn(email, "password1")
        // The link was never opened, so the account is unverified and the unverified modal is
        // shown.
        val modal = prompt(screen, UserNotVerifiedPromptModal::class.java)
        assertEquals(app.getString(R.string.user_not_verified_message), modal.text)

        modal.requireView().findViewById<android.view.View>(R.id.action).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.verification_link_resent) }
        // The mailbox holds the signup mail and the resent one.
        assertEquals(2, server.mailbox(email).size)
    }
}
