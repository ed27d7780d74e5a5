/*
 * Exercises the sign-up screen: signUp types an email and password and taps the button. The tests
 * read the outcome from the latest dialog, the test server's mailbox and the analytics queue
 * files. A new address gets a verification mail, an identify call with an Account Created event,
 * and a dialog whose neutral button starts login and finishes sign-up. A too-short name or
 * password, or an address already taken, each get their own alert.
 */
package com.evveza.pnf.urdu_app.onboarding

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class SignUpTest : OnboardingTest() {

    private fun signUpScreen() = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()

    private fun SignUpActivity.signUp(email: String, password: String) {
        type(R.id.edit_text_email, email)
        type(R.id.edit_text_password, password)
        tap(R.id.signUpButton)
    }

    /** What the app handed to analytics so far (Segment's queue on disk). */
    private fun analyticsSent(): String =
        app.getDir("segment-disk-queue", 0).listFiles()!!.joinToString { String(it.readBytes()) }

    @Test
    fun newUserSignsUpIsIdentifiedAndSentToLoginAfterTheVerifyDialog() {
        val email = newEmail()
        val screen = signUpScreen()
        screen.signUp(email, "password1")
        // The dialog appears only after the server replies, so the test waits for it before
        // reading its message.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.verify_email), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(server.mailbox(email).last().contains("/verify?token="))
        // The queue files are joined as raw text, so the check is by substring: the identify call,
        // the event name and the email must all be on disk. They can land after the dialog shows,
        // hence the wait.
        waitUntil { analyticsSent().let { it.contains("\"identify\"") && it.contains("Account Created") && it.contains(email) } }

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(screen).component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun shortNameOrPasswordIsRefusedBeforeTheServer() {
        val screen = signUpScreen()
        // "ab" fails the name check before any request. The second address's mailbox staying empty
        // shows the short password never reached the server either.
        assertEquals(app.getString(R.string.username_email_invalid), alertAfter { screen.signUp("ab", "password1") })
        val email = newEmail()
        assertEquals(app.getString(R.string.password_invalid_format), alertAfter { screen.signUp(email, "short") })
        assertTrue(server.mailbox(email).isEmpty())
    }

    @Test
    fun takenEmailShowsItsDialog() {
        val email = newVerifiedAccount()
        val screen = signUpScreen()
        assertEquals(app.getString(R.string.registered_email_user_name), alertAfter { screen.signUp(email, "password2") })
    }
}
