/*
 * Hosts the login screen. It sets up a toolbar with a back arrow and no title, puts a
 * LoginFragment in the container, and turns the fragment's LoginEvents into navigation to sign-up,
 * password reset or home.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

class LoginActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // On re-creation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            openLoginFragment()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.mipmap.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun openLoginFragment() {
        replaceFragment(LoginFragment.newInstance(), R.id.container)
    }

    /**
     * Events other than the three LoginEvent cases are ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is LoginEvent.RegisterNowClickEvent -> {
                startActivity(SignUpActivity.newIntent(this))
                // Finishing here drops the login screen from the back stack, so Back from sign-up
                // does not return to it. The reset and home branches keep the login screen.
                finish()
            }
            is LoginEvent.ForgotPasswordClickedEvent -> {
                startActivity(ResetPasswordActivity.newIntent(this))
            }
            is LoginEvent.LoginSucceededEvent -> {
                startActivity(HomeActivity.newIntent(this))
            }
            else -> return
        }
    }

    /**
     * The layout must contain R.id.toolbar and R.id.container, which setupToolbar and
     * openLoginFragment use.
     */
    override fun getLayoutId(): Int = R.layout.activity_onboarding_empty
}
