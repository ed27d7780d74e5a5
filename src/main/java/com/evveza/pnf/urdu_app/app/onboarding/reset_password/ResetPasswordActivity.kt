/*
 * Hosts the password-reset flow in one fragment container. It starts on the request-code screen.
 * When a code-sent event arrives, it swaps in the change-password screen for that email. When a
 * password-updated event arrives, it shows a long toast and closes. Screens move forward through
 * the events received in handleEvent rather than by calling each other.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordEvent
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordFragment
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeFragment
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeEvent
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeFragment
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

class ResetPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Android restores the existing fragment from saved state on recreation, so adding the
        // first screen again would put a second copy in the container.
        if (savedInstanceState == null) {
            openFragment()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.mipmap.ic_back)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Because the first screen is left off the back stack, pressing back from it leaves the
     * activity rather than showing an empty container.
     */
    private fun openFragment() {
        // The first screen is not added to the back stack
        replaceFragment(RequestCodeFragment.newInstance(), R.id.container, addToBackStack = false)
    }

    override fun getLayoutId() = R.layout.activity_onboarding_empty

    /**
     * Events that match neither branch fall through the when and are ignored. The email carried by
     * CodeSent is passed on so the next screen knows whose password it changes.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is RequestCodeEvent.CodeSent -> openChangePasswordFragment(event.email)
            is ChangePasswordEvent.PasswordUpdated -> onPasswordChanged()
        }
    }

    private fun openInsertRequestCodeFragment(email: String) {
        replaceFragment(
                ConfirmResetCodeFragment.newInstance(email),
                R.id.container)
    }

    /**
     * Relies on replaceFragment's default back-stack behaviour, unlike openFragment, which passes
     * addToBackStack = false explicitly.
     */
    private fun openChangePasswordFragment(email: String) {
        replaceFragment(
                ChangePasswordFragment.newInstance(email),
                R.id.container)
    }

    /**
     * finish() ends the whole flow, so every screen in the container goes with it once the
     * password is changed.
     */
    private fun onPasswordChanged() {
        Toast.makeText(this, R.string.password_changed_successfully, Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {

        /**
         * The intent carries no extras, so the flow always begins on the request-code screen with
         * no email filled in.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ResetPasswordActivity::class.java)
        }
    }
}
