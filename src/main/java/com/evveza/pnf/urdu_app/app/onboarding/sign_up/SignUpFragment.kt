/*
 * Renders the sign-up form. The button sends the email and password text to the view model, and
 * the login link publishes a navigation event. While a request runs, the progress bar replaces the
 * button. Each SignUpDataModel outcome arrives through handleSuccess and becomes either a
 * completion event or an alert. Rejections reach the fragment as success data, because the view
 * model posts them with postSuccess. Other errors are left to the base class.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up

import android.os.Bundle
import android.view.View

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.text_input_layout.dismissErrorOnFocus
import com.evveza.pnf.urdu_app.extensions.view.makeInvisible
import com.evveza.pnf.urdu_app.extensions.view.makeVisible

import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.fragment_sign_up.*

import kotlin.jvm.JvmStatic

class SignUpFragment : BaseFragment<SignUpDataModel, SignUpViewModel, SignUpEvent>() {
    override fun getLayoutId(): Int = R.layout.fragment_sign_up

    companion object {
        @JvmStatic
        fun newInstance(): SignUpFragment {
            return SignUpFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        signUpButton.setOnClickListener {
            edit_text_email.clearFocus()
            edit_text_password.clearFocus()
            viewModel.signUp(
                edit_text_email.text.toString(),
                edit_text_password.text.toString()
            )
        }

        text_login.setOnClickListener {
            publishEvent(SignUpEvent.LoginClickEvent)
        }

        // Both subscriptions go into bag, so they are disposed together with the fragment's other
        // subscriptions.
        edit_text_email.dismissErrorOnFocus(appSchedulers.main).addTo(bag)
        edit_text_password.dismissErrorOnFocus(appSchedulers.main).addTo(bag)
    }

    /**
     * Undoes handleLoading, bringing the button back so the user can submit again after any
     * outcome.
     */
    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        progressBar.visibility = View.GONE
        signUpButton.makeVisible()
    }

    override fun handleLoading(event: ViewEventLoading<SignUpDataModel>) {
        super.handleLoading(event)
        progressBar.visibility = View.VISIBLE
        // The button is hidden while a request is pending, so it cannot be tapped to start a
        // second sign-up.
        signUpButton.makeInvisible()
    }

    override fun handleSuccess(event: ViewEventSuccess<SignUpDataModel>) {
        super.handleSuccess(event)

        // Each rejection gets its own message. SignUpFailed shows the already-registered text
        // because the view model produces it only from UserAlreadyExistsException.
        when (val data = event.data) {
            is SignUpDataModel.SignUpSucceeded -> {
                // The activity turns this event into the verify-email alert and then the move to
                // login.
                publishEvent(SignUpEvent.SignUpComplete(data.email))
            }
            is SignUpDataModel.InvalidUsernameFormat -> {
                showAlertDialog(
                    title = R.string.alert,
                    message = R.string.username_email_invalid,
                    dismissable = true
                )
            }
            is SignUpDataModel.InvalidEmailFormat -> {
                showAlertDialog(
                    title = R.string.alert,
                    message = R.string.enter_valid_email,
                    dismissable = true
                )
            }
            is SignUpDataModel.InvalidPasswordFormat -> {
                showAlertDialog(
                    title = R.string.alert,
                    message = R.string.password_invalid_format,
                    dismissable = true
                )
            }
            is SignUpDataModel.SignUpFailed -> {
                showAlertDialog(
                    title = R.string.alert,
                    message = R.string.registered_email_user_name,
                    dismissable = true
                )
            }
            else -> {}
        }
    }
}
