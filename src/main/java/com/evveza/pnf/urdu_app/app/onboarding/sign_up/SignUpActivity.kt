/*
 * Hosts the sign-up screen: it sets up a back-arrow toolbar with no title and places
 * SignUpFragment in the container. It then reacts to SignUpEvent values, such as those the
 * fragment publishes. A completed sign-up first shows a verify-email alert whose action opens
 * login, while a login click opens login straight away. Both paths go through openLogin, which
 * finishes this activity.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

class SignUpActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_onboarding_empty

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SignUpActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            openFragment()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.mipmap.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun openFragment() {
        // Not added to the back stack, so pressing back leaves the activity instead of popping to
        // an empty container.
        replaceFragment(
            fragment = SignUpFragment.newInstance(),
            containerId = R.id.container,
            addToBackStack = false
        )
    }

    override fun handleEvent(event: Event) {
        // The email carried by SignUpComplete is not used here; only the dialog's action leads on
        // to login.
        if (event is SignUpEvent.SignUpComplete) {
            showAlertDialog(
                title = R.string.alert,
                message = R.string.verify_email,
                dismissable = true,
                action = DialogInterface.OnClickListener { _, _ ->
                    openLogin()
                }
            )
        } else if (event is SignUpEvent.LoginClickEvent) {
            openLogin()
        }
    }

    private fun openLogin() {
        startActivity(LoginActivity.newIntent(this))
        // Finishing removes sign-up from the task, so back from login does not return here.
        finish()
    }
}
