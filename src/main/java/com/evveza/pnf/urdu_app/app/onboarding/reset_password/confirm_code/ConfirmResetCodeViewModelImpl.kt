/*
 * Backs the confirm-code screen. confirmResetCode checks the typed code through the use case, and
 * resendVerificationCode asks for a new code for the stored email. Each call posts loading,
 * observes on the main scheduler and adds its subscription to bag. handleError turns known
 * failures into ConfirmResetCodeDataModel states, and other errors go to postError.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidCredentialsException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidResetCodeFormatException
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ConfirmResetCodeUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ConfirmResetCodeViewModelImpl @Inject constructor(
        private val confirmResetCodeUseCase: ConfirmResetCodeUseCase,
        private val requestResetPasswordCodeUseCase: RequestResetPasswordCodeUseCase
) : BaseViewModel<ConfirmResetCodeDataModel>(), ConfirmResetCodeViewModel {
    /**
     * This is lateinit, and the fragment assigns it in loadData. A successful confirm and
     * resendVerificationCode both read it.
     */
    override lateinit var email: String

    override fun confirmResetCode(code: String) {
        postLoading()
        // Only the code goes to the use case. The email is added afterwards in CodeConfirmed so
        // the fragment can pass both on.
        confirmResetCodeUseCase.execute(code)
                .observeOn(appSchedulers.main)
                .subscribe{ unit, e: Throwable? ->
                    e?.let { handleError(it) }
                    unit?.run {
                        postSuccess(ConfirmResetCodeDataModel.CodeConfirmed(email,code))
                    }
                }.addTo(bag)
    }

    private fun handleError(e:Throwable) {
        // Both calls share this mapping, so an InvalidCredentialsException from resending also
        // appears as UserNotFound.
        when (e) {
            is InvalidCredentialsException -> postSuccess(ConfirmResetCodeDataModel.UserNotFound)
            is InvalidResetCodeFormatException -> postSuccess(ConfirmResetCodeDataModel.ConfirmCodeInvalid)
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
                        postSuccess(ConfirmResetCodeDataModel.RequestCodeSent)
                    }
                }.addTo(bag)
    }
}
