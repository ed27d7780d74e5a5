/*
 * Hosts the screen where the user enters the emailed reset code and either verifies it or asks for
 * it again. The email arrives in the newInstance arguments, is kept across recreation by
 * onSaveInstanceState, and is given to the view model in loadData. Clicks call the view model. Its
 * loading state hides both actions behind the progress bar, and dismissLoading brings them back.
 * handleSuccess turns each posted state into a published event, a snackbar or a prompt.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code

import android.os.Bundle
import android.view.View
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.view.makeInvisible
import com.evveza.pnf.urdu_app.extensions.view.makeVisible
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_confirm_reset_code.*

class ConfirmResetCodeFragment : BaseFragment<ConfirmResetCodeDataModel, ConfirmResetCodeViewModel, ConfirmResetCodeEvent>() {
    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        @JvmStatic
        fun newInstance(email: String): ConfirmResetCodeFragment {
            return ConfirmResetCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_EMAIL, email)
                }
            }
        }
    }


    // Stores the email the view model holds under the same key as the arguments, so loadData reads
    // it back from the saved state first.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putString(EXTRA_EMAIL, viewModel.email)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirm_reset_code
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        viewModel.run {
            // Lookup order is the saved state, then the newInstance arguments, then an empty
            // string if neither has the key. This assigns the view model's lateinit email, which
            // resendVerificationCode and a successful confirm read.
            email = savedInstanceState?.getString(EXTRA_EMAIL) ?: arguments?.getString(EXTRA_EMAIL) ?: ""
        }
    }

    private fun setupListeners() {
        verifyCodeButton.setOnClickListener {
            edit_text_code_input.clearFocus()
            val codeInput = edit_text_code_input.text.toString()
            // Only empty input is stopped here, so whitespace still goes through. A code format
            // error comes back from the view model as ConfirmCodeInvalid.
            if (codeInput.isEmpty()) {
                showAlertDialog(R.string.alert, R.string.please_enter_code, dismissable = true)
                return@setOnClickListener
            }
            viewModel.confirmResetCode(codeInput)
        }
        text_resend.setOnClickListener {
            viewModel.resendVerificationCode()
        }
    }

    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        toggleForm(false)
    }

    // true shows the progress bar and hides both actions; false hides the progress bar and shows
    // both again.
    private fun toggleForm(isLoadingVisible: Boolean) {
        if (isLoadingVisible) {
            progressBar.visibility = View.VISIBLE
            verifyCodeButton.makeInvisible()
            text_resend.makeInvisible()
        } else {
            progressBar.visibility = View.GONE
            verifyCodeButton.makeVisible()
            text_resend.makeVisible()
        }
    }

    override fun handleLoading(event: ViewEventLoading<ConfirmResetCodeDataModel>) {
        super.handleLoading(event)
        toggleForm(true)
    }


    override fun handleSuccess(event: ViewEventSuccess<ConfirmResetCodeDataModel>) {
        super.handleSuccess(event)
        // ConfirmCodeInvalid is the only state not listed, so it reaches the empty branch and
        // shows nothing here.
        when (event.data) {
            is ConfirmResetCodeDataModel.CodeConfirmed -> {
                val confirmed = event.data as ConfirmResetCodeDataModel.CodeConfirmed
                // Passes the confirmed email and code on as an event, so whoever receives
                // published events gets both.
                publishEvent(ConfirmResetCodeEvent.CodeVerified(confirmed.email, confirmed.code))
            }
            is ConfirmResetCodeDataModel.RequestCodeSent -> {
                showCodeResent()
            }
            is ConfirmResetCodeDataModel.UserNotFound -> {
                displayPrompt(R.string.reset_password_no_user_found)
            }
            else -> {}
        }
    }

    private fun showCodeResent() {
        // The snackbar is anchored to the wrapper view and uses the long duration.
        Snackbar.make(wrapper, R.string.code_sent, Snackbar.LENGTH_LONG).show()
    }
}
