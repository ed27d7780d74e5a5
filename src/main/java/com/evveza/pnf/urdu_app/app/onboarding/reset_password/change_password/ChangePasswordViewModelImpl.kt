/*
 * Drives the change-password step of the reset flow. changePassword sends the email, the reset
 * code and both password entries to the use case, while resendVerificationCode asks for a new code
 * for the same email. Both post a loading state first, observe the result on the main scheduler
 * and add the subscription to bag. Known domain failures from either call go through handleError,
 * which posts them as ChangePasswordDataModel states through postSuccess, so only other errors
 * reach postError.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidCredentialsException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidPasswordFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidResetCodeFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.PasswordsDontMatchException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.ResetPasswordCodeExpiredException
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ChangePasswordUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ChangePasswordViewModelImpl @Inject constructor(
        private val changePasswordUseCase: ChangePasswordUseCase,
        private val requestResetPasswordCodeUseCase: RequestResetPasswordCodeUseCase
) : BaseViewModel<ChangePasswordDataModel>(), ChangePasswordViewModel {
    /**
     * These are lateinit, so both must be assigned before changePassword runs and email before
     * resendVerificationCode, or reading them throws UninitializedPropertyAccessException.
     */
    override lateinit var email: String

    override lateinit var code: String

    override fun changePassword(password: String, confirmedPassword: String) {
        postLoading()
        changePasswordUseCase.execute(email, code, password, confirmedPassword)
                .observeOn(appSchedulers.main)
                .subscribe { unit, e: Throwable? ->
                    e?.let { handleError(it) }
                    // The callback receives either a result or an error, and unit is non-null only
                    // on success, so PasswordUpdated is posted only then.
                    unit?.run {
                        postSuccess(ChangePasswordDataModel.PasswordUpdated)
                    }
                }.addTo(bag)
    }

    private fun handleError(e: Throwable) {
        // Both calls share this mapping, so a resend failure with one of these exceptions shows up
        // as the same state.
        when (e) {
            is InvalidPasswordFormatException -> postSuccess(ChangePasswordDataModel.PasswordInvalidFormat)
            is PasswordsDontMatchException -> postSuccess(ChangePasswordDataModel.PasswordsDontMatch)
            is ResetPasswordCodeExpiredException -> postSuccess(ChangePasswordDataModel.ResetCodeExpired)
            is InvalidCredentialsException -> postSuccess(ChangePasswordDataModel.UserNotFound)
            is InvalidResetCodeFormatException -> postSuccess(ChangePasswordDataModel.ConfirmCodeInvalid)
            else -> postError(e)
        }
    }

    override fun resendVerificationCode() {
        postLoading()
        requestResetPasswordCodeUseCase.execute(email)
                .observeOn(appSchedulers.main)
                .subscribe { unit, e: Throwable? ->
                    e?.let { handleError(it) }
                    unit?.run {
                        postSuccess(ChangePasswordDataModel.RequestCodeSent)
                    }
                }.addTo(bag)
    }
}
