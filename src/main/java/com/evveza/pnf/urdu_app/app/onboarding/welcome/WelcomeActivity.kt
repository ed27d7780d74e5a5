/*
 * Hosts the welcome screen. It shows WelcomeFragment in R.id.container of a toolbar-less layout
 * and turns login and sign-up events into launches of the matching activities. newIntent starts a
 * fresh task, so the welcome screen becomes its root.
 */
package com.evveza.pnf.urdu_app.app.onboarding.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

class WelcomeActivity: BaseActivity() {

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, WelcomeActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; combined, they finish any
            // activities already in the task, so back cannot return to them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_empty_without_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation, such as after rotation, the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) openWelcomeFragment()
    }

    private fun openWelcomeFragment() = replaceFragment(WelcomeFragment.newInstance(), R.id.container)

    override fun handleEvent(event: Event) {
        // Any other event, including other WelcomeEvent cases, falls through this when and does
        // nothing.
        when(event) {
            is WelcomeEvent.LoginClickedEvent -> openLogin()
            is WelcomeEvent.SignUpClickedEvent -> openSignUp()
        }
    }

    private fun openLogin() = startActivity(LoginActivity.newIntent(this))

    private fun openSignUp() = startActivity(SignUpActivity.newIntent(this))

    private fun openForgotPassword() = startActivity(ResetPasswordActivity.newIntent(this))

}
