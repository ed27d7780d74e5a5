/*
 * Drives the reset-password screen with Robolectric against the test server. Each test types an
 * email into the first step and taps send-code, then fills the change-password form with the
 * mailed code. changePasswordScreen brings the screen to the form and change submits it, so change
 * only applies to a screen returned by changePasswordScreen. The tests check the success toast and
 * a real login with the new password. They also check the alerts for an unknown user, a bad form
 * and an expired code, and that a resent code replaces the first one.
 */
package com.evveza.pnf.urdu_app.onboarding

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class ResetPasswordTest : OnboardingTest() {

    /** The reset screen past its first step: a code was requested for [email] and the change-password form is up. */
    private fun changePasswordScreen(email: String): ResetPasswordActivity {
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        screen.type(R.id.edit_text_email, email)
        screen.tap(R.id.sendCodeButton)
        // The container switches to ChangePasswordFragment only after the server answers. The
        // second wait covers the fragment's view, which holds the confirm button that change taps.
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.container) is ChangePasswordFragment }
        waitUntil { screen.findViewById<android.view.View>(R.id.confirmButton) != null }
        return screen
    }

    /**
     * confirmed defaults to password, so only the mismatch case has to pass a different value.
     */
    private fun ResetPasswordActivity.change(code: String, password: String, confirmed: String = password) {
        type(R.id.edit_text_code_input, code)
        type(R.id.edit_text_password, password)
        type(R.id.edit_text_confirm_password, confirmed)
        tap(R.id.confirmButton)
    }

    @Test
    fun mailedCodeResetsThePasswordAndTheNewOneLogsIn() {
        val email = newVerifiedAccount()
        val screen = changePasswordScreen(email)
        screen.change(lastMailed(email), "newpassword1")
        // The screen finishing is the sign of success. The toast and a login made with the new
        // password confirm that the server stored it.
        waitUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.password_changed_successfully), ShadowToast.getTextOfLatestToast())
        val login = api("app/login", """{"username":"$email","password":"newpassword1"}""")
        assertTrue(login.getAsJsonObject("data").get("access_token").asString.isNotBlank())
    }

    @Test
    fun unknownUserIsToldSo() {
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        screen.type(R.id.edit_text_email, newEmail())
        assertEquals(app.getString(R.string.reset_password_no_user_found), alertAfter { screen.tap(R.id.sendCodeButton) })
    }

    @Test
    fun changePasswordFormRefusesShortCodeShortPasswordAndMismatch() {
        val email = newVerifiedAccount()
        val screen = changePasswordScreen(email)
        // Each call breaks a single rule: first a three-digit code, then a four-digit code with a
        // five-letter password, then two passwords that differ. Each alert therefore names exactly
        // one rule.
        assertEquals(app.getString(R.string.please_enter_valid_code), alertAfter { screen.change("123", "newpassword1") })
        assertEquals(app.getString(R.string.enter_valid_pwd), alertAfter { screen.change("1234", "short") })
        assertEquals(app.getString(R.string.match_pwd), alertAfter { screen.change("1234", "newpassword1", "newpassword2") })
    }

    @Test
    fun expiredCodeIsToldSo() {
        val email = newVerifiedAccount()
        val screen = changePasswordScreen(email)
        // The code is expired on the server after it was mailed, so the form sends a code that was
        // valid when it was sent. This failure is shown in an ErrorPromptModal, not through
        // alertAfter.
        server.expireResetCode(email)
        screen.change(lastMailed(email), "newpassword1")
        assertEquals(app.getString(R.string.code_expired), prompt(screen, ErrorPromptModal::class.java).text)
    }

    @Test
    fun resendMailsANewCode() {
        val email = newVerifiedAccount()
        val screen = changePasswordScreen(email)
        val first = lastMailed(email)
        screen.tap(R.id.text_resend)
        // Waits until the latest mail differs from the first code. The new code is the one that
        // then completes the reset.
        waitUntil { lastMailed(email) != first }
        screen.change(lastMailed(email), "newpassword1")
        waitUntil { screen.isFinishing }
    }
}
