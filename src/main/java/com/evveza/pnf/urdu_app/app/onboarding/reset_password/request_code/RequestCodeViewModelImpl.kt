/*
 * Runs the reset-code use case for an email and turns its result into view states. A sent code
 * becomes success data. So do two known auth failures, which lets the fragment show an alert
 * instead of an error screen. Any other failure is posted as an error.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidCredentialsException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidEmailFormatException
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class RequestCodeViewModelImpl @Inject constructor(
    private val requestResetPasswordCodeUseCase: RequestResetPasswordCodeUseCase) : BaseViewModel<RequestCodeDataModel>(), RequestCodeViewModel {

    override fun requestResetPasswordCode(email: String) {
        // Loading goes out before the call, so the fragment shows its progress bar first.
        postLoading()
        requestResetPasswordCodeUseCase.execute(email)
            .observeOn(appSchedulers.main)
            .subscribe { unit, e ->
                e?.let { handleError(it) }
                unit?.let { postSuccess(RequestCodeDataModel.RequestCodeSent(email)) }
            }.addTo(bag)
    }

    /**
     * InvalidCredentialsException maps to UserNotFound and InvalidEmailFormatException to
     * EmailFormatInvalid. Both are posted as success data, not errors.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is InvalidCredentialsException ->
                postSuccess(RequestCodeDataModel.UserNotFound)
            is InvalidEmailFormatException ->
                postSuccess(RequestCodeDataModel.EmailFormatInvalid)
            else -> postError(e)
        }
    }
}
