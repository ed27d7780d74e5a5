/*
 * Runs the login form. A tap on the login button checks that both fields are filled and then
 * passes the email and password to the view model. While the request runs, a progress bar replaces
 * the button and the forgot-password link, and dismissLoading brings them back. Each
 * LoginDataModel result becomes a navigation event, an error prompt or the not-verified modal,
 * while the register and forgot-password links publish events directly.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.action.Action
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.view.makeInvisible
import com.evveza.pnf.urdu_app.extensions.view.makeVisible
import com.google.android.material.button.MaterialButton

import kotlin.jvm.JvmStatic

class LoginFragment : BaseFragment<LoginDataModel, LoginViewModel, LoginEvent>() {

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment = LoginFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        requireView().findViewById<MaterialButton>(R.id.loginButton)?.setOnClickListener {
            // Nothing reaches the view model unless validate passes, so login is never called with
            // an empty field.
            if (validate()) {
                viewModel.login(
                    requireView().findViewById<EditText>(R.id.edit_text_email)?.text.toString(),
                    requireView().findViewById<EditText>(R.id.edit_text_password)?.text.toString()
                )
            }
        }

        requireView().findViewById<TextView>(R.id.text_register_now)?.setOnClickListener {
            publishEvent(LoginEvent.RegisterNowClickEvent)
        }

        requireView().findViewById<TextView>(R.id.text_forgot_password)?.setOnClickListener {
            publishEvent(LoginEvent.ForgotPasswordClickedEvent)
        }
    }

    /**
     * Checks only that each field is non-empty, starting with the email. The first empty field
     * shows an alert and stops the check. With email "a" and an empty password, the password alert
     * appears. No email format check is made, and an empty password shows the
     * incorrect-credentials message.
     */
    private fun validate(): Boolean {
        return when {
            requireView().findViewById<EditText>(R.id.edit_text_email)?.text.toString().isEmpty()-> {
                showAlertDialog(R.string.alert, R.string.enter_valid_email, dismissable = true)
                false
            }
            requireView().findViewById<EditText>(R.id.edit_text_password)?.text.toString().isEmpty()-> {
                showAlertDialog(R.string.alert, R.string.incorrect_email_or_password, dismissable = true)
                false
            }
            else -> true
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_login

    /**
     * Undoes handleLoading. The !! calls throw if the layout lacks the button or the link.
     */
    override fun dismissLoading(showPlaceholder: Boolean) {
        super.dismissLoading(showPlaceholder)
        requireView().findViewById<MaterialButton>(R.id.loginButton)!!.makeVisible()
        requireView().findViewById<TextView>(R.id.text_forgot_password)!!.makeVisible()
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * Hiding the button while the request runs keeps the user from sending a second login until
     * dismissLoading shows it again.
     */
    override fun handleLoading(event: ViewEventLoading<LoginDataModel>) {
        super.handleLoading(event)
        requireView().findViewById<MaterialButton>(R.id.loginButton)!!.makeInvisible()
        requireView().findViewById<TextView>(R.id.text_forgot_password)!!.makeInvisible()
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    /**
     * Wrong credentials and unverified users arrive here as success data from LoginViewModelImpl,
     * so they are shown as prompts rather than through the error path.
     */
    override fun handleSuccess(event: ViewEventSuccess<LoginDataModel>) {
        super.handleSuccess(event)
        with(event.data) {
            when (this) {
                is LoginDataModel.LoginSuccess -> publishEvent(LoginEvent.LoginSucceededEvent)
                is LoginDataModel.LoginFailed -> displayPrompt(R.string.incorrect_email_or_password)
                is LoginDataModel.UserNotVerified -> Action.displayUserNotVerifiedPromptModal(
                    activity,
                    email
                ).perform()
            }
        }
    }
}
