/*
 * Change-password screen. The user types the emailed code and a new password twice. The fragment
 * checks them locally, stores the email and code on the view model, then asks it to change the
 * password. Results come back as ChangePasswordDataModel values: handleLoading and dismissLoading
 * swap the progress bar with the buttons, and handleSuccess maps each result to a prompt, a
 * snackbar or an event for the activity. The email arrives as an argument and is saved with
 * instance state, so it survives recreation.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password

import android.os.Bundle
import android.view.View

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.view.makeInvisible
import com.evveza.pnf.urdu_app.extensions.view.makeVisible
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_change_password.*

import kotlin.jvm.JvmStatic

class ChangePasswordFragment : BaseFragment<ChangePasswordDataModel, ChangePasswordViewModel, ChangePasswordEvent>() {


    override fun getLayoutId() = R.layout.fragment_change_password

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the email here lets loadData prefer it over the original arguments after the
        // fragment is recreated.
        outState.putString(EXTRA_EMAIL, viewModel.email)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        // Precedence is saved state, then arguments, then an empty string. After a rotation the
        // saved value wins, and on first creation the value from newInstance is used.
        val email = savedInstanceState?.getString(EXTRA_EMAIL)
                ?: arguments?.getString(EXTRA_EMAIL) ?: ""
        viewModel.email = email
    }

    private fun setupListeners() {
        confirmButton.setOnClickListener {
            // Clearing focus on all three fields first ends any editing before their text is read.
            edit_text_code_input.clearFocus()
            edit_text_password.clearFocus()
            edit_text_confirm_password.clearFocus()

            val code = edit_text_code_input.text.toString()
            if (code.isEmpty()) {
                this.showAlertDialog(R.string.alert, R.string.please_enter_code, dismissable = true)
                return@setOnClickListener
            }
            // Only a minimum length is enforced: "123" is rejected, while "1234" or anything
            // longer passes.
            if(code.length < 4) {
                this.showAlertDialog(R.string.alert, R.string.please_enter_valid_code, dismissable = true)
                return@setOnClickListener
            }
            // The code is stored before the passwords are validated, so it is set on the view
            // model even when validation below fails.
            viewModel.code = code

            val password = edit_text_password.text.toString()
            val confirmedPassword = edit_text_confirm_password.text.toString()
            if (validate(password, confirmedPassword)) {
                // The view model already holds the email and code set earlier, so only the two
                // passwords are passed here.
                viewModel.changePassword(password, confirmedPassword)
            }

        }
        text_resend.setOnClickListener {
            viewModel.resendVerificationCode()
        }
    }

    /**
     * Checks run in order and stop at the first failure. Both fields empty or a password shorter
     * than 8 show enter_valid_pwd, and a mismatch shows match_pwd. For example, "abc" and "" fail
     * the length check, while "abcdefgh" and "abcdefgi" pass the length check but fail the match.
     * The confirmation's length is not checked on its own; it must simply equal the password.
     */
    private fun validate(password: String, confirmedPassword: String): Boolean {
        if (password.isEmpty() && confirmedPassword.isEmpty()) {

            showAlertDialog(R.string.alert, R.string.enter_valid_pwd, dismissable = true)
            return false
        }
        if (password.length < 8) {
            this.showAlertDialog(R.string.alert, R.string.enter_valid_pwd, dismissable = true)
            return false
        }
        if (password != confirmedPassword) {
            this.showAlertDialog(R.string.alert, R.string.match_pwd, dismissable = true)
            return false
        }
        return true
    }

    /**
     * Paired with handleLoading: loading hides the buttons behind the progress bar, and dismissal
     * brings them back so the user can retry or resend.
     */
    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        toggleForm(false)
    }

    /**
     * With true, the progress bar is shown and both actions are hidden, so a second confirm or
     * resend cannot be tapped while a request is running.
     */
    private fun toggleForm(isLoadingVisible: Boolean) {

        if (isLoadingVisible) {
            progressBar.visibility = View.VISIBLE
            confirmButton.makeInvisible()
            text_resend.makeInvisible()
        } else {
            progressBar.visibility = View.GONE
            confirmButton.makeVisible()
            text_resend.makeVisible()
        }
    }

    override fun handleLoading(event: ViewEventLoading<ChangePasswordDataModel>) {
        super.handleLoading(event)
        toggleForm(true)
    }

    override fun handleSuccess(event: ViewEventSuccess<ChangePasswordDataModel>) {
        super.handleSuccess(event)
        // CodeConfirmed and ConfirmCodeInvalid fall into the else branch and cause nothing on this
        // screen.
        with(event.data) {
            when (this) {
                is ChangePasswordDataModel.PasswordUpdated -> {
                    // Hands control to the host activity, which shows the success toast and
                    // finishes.
                    publishEvent(ChangePasswordEvent.PasswordUpdated)
                }
                is ChangePasswordDataModel.PasswordInvalidFormat -> {
                    markPasswordInvalidFormat()
                }
                is ChangePasswordDataModel.PasswordsDontMatch -> {
                    markConfirmationPasswordNotMatching()
                }
                is ChangePasswordDataModel.ResetCodeExpired -> {
                    displayPrompt(R.string.code_expired)
                }
                is ChangePasswordDataModel.UserNotFound -> {
                    displayPrompt(R.string.reset_password_no_user_found)
                }
                is ChangePasswordDataModel.RequestCodeSent -> {
                    showCodeResent()
                }
                else -> {}
            }
        }
    }

    private fun showCodeResent() {
        Snackbar.make(changePwdLayout, R.string.code_sent, Snackbar.LENGTH_LONG).show()
    }

    private fun markConfirmationPasswordNotMatching() {
    }

    private fun markPasswordInvalidFormat() {
    }

    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        @JvmStatic
        fun newInstance(email: String) = ChangePasswordFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_EMAIL, email)
            }
        }
    }
}
