/*
 * Screen where the user types an email and asks for a password-reset code. A click checks only for
 * empty input here, then hands the email to the view model. The base fragment routes the view
 * model's loading, success and dismissal states into the overrides below. While loading, the send
 * button gives way to a progress bar, and dismissal swaps them back. Success either publishes a
 * CodeSent event or shows an alert.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code

import android.os.Bundle
import android.view.View

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.view.makeInvisible
import com.evveza.pnf.urdu_app.extensions.view.makeVisible
import kotlinx.android.synthetic.main.fragment_request_code.*

class RequestCodeFragment : BaseFragment<RequestCodeDataModel, RequestCodeViewModel, RequestCodeEvent>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_code
    }

    companion object {
        @JvmStatic
        fun newInstance(): RequestCodeFragment {
            return RequestCodeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        sendCodeButton.setOnClickListener {
            // Only an empty field is stopped here. A whitespace-only email still goes to the view
            // model, and a bad format comes back as EmailFormatInvalid.
            if (edit_text_email.text.toString().isEmpty()) {
                showAlertDialog(R.string.alert, R.string.forgot_pwd_enter_mail, dismissable = true)
                return@setOnClickListener
            }
            // Focus is taken off the field before the request starts, so it is not left focused
            // while the form waits.
            edit_text_email.clearFocus()
            viewModel.requestResetPasswordCode(edit_text_email.text.toString())
        }
    }

    // The base class does its own dismissal first, then the send button comes back, so the user
    // can retry after an alert.
    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        toggleForm(isLoadingVisible = false)
    }

    // True means a request is in flight: the progress bar shows and the button is hidden. False
    // reverses this, and the bar goes GONE.
    private fun toggleForm(isLoadingVisible: Boolean) {
        if (isLoadingVisible) {
            progressBar.visibility = View.VISIBLE
            sendCodeButton.makeInvisible()
        } else {
            progressBar.visibility = View.GONE
            sendCodeButton.makeVisible()
        }
    }

    // Pairs with dismissLoading: the button stays hidden from here until loading is dismissed.
    override fun handleLoading(event: ViewEventLoading<RequestCodeDataModel>) {
        super.handleLoading(event)
        toggleForm(isLoadingVisible = true)
    }

    override fun handleSuccess(event: ViewEventSuccess<RequestCodeDataModel>) {
        super.handleSuccess(event)
        // A sent code hands the email on as an event. An unknown user or a malformed email gets an
        // alert, and the form stays open.
        when (event.data) {
            is RequestCodeDataModel.RequestCodeSent -> publishEvent(RequestCodeEvent.CodeSent(event.data.email))
            is RequestCodeDataModel.UserNotFound -> showAlertDialog(R.string.alert, R.string.reset_password_no_user_found, dismissable = true)
            is RequestCodeDataModel.EmailFormatInvalid -> showAlertDialog(R.string.alert, R.string.enter_valid_email, dismissable = true)
            else -> {}
        }
    }

}
