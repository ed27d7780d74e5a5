/*
 * Runs a login through LoginUseCase and reports its stages: loading first, then the outcome on the
 * main scheduler. A non-null result becomes LoginSuccess. Wrong credentials and an unverified
 * account become success data so the screen can show them, and any other error is posted as an
 * error.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidCredentialsException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.UserNotVerifiedException
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.LoginUseCase

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class LoginViewModelImpl @Inject constructor(
    private val loginUseCase: LoginUseCase
) : BaseViewModel<LoginDataModel>(),
    LoginViewModel {

    override fun login(email: String, password: String) {
        postLoading()
        // observeOn moves the callback to the main scheduler before any post call, and addTo(bag)
        // adds the subscription to the bag for disposal.
        loginUseCase
            .execute(email, password)
            .observeOn(appSchedulers.main)
            .subscribe { result: Unit?, error: Throwable? ->
                error?.let {
                    // The email is passed along so that an unverified user's prompt can name the
                    // account.
                    handleError(it, email)
                }

                result?.let {
                    postSuccess(LoginDataModel.LoginSuccess)
                }
            }
            .addTo(bag)
    }

    private fun handleError(error: Throwable, email: String) {
        when (error) {
            is InvalidCredentialsException -> postSuccess(LoginDataModel.LoginFailed)
            is UserNotVerifiedException -> postSuccess(LoginDataModel.UserNotVerified(email))
            else -> postError(error)
        }
    }
}
