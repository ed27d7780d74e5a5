/*
 * Runs the sign-up use case, posting a loading state first and then handling its result on the
 * main scheduler. Each known validation or duplicate-user exception becomes a SignUpDataModel case
 * posted as success, so the fragment can show a specific alert. Any other exception goes to
 * postError. A successful response is reported to analytics, when its id is not negative, before
 * SignUpSucceeded is posted.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up

import com.evveza.analytics.AnalyticsManager
import com.evveza.analytics.IdentityDetails
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidEmailFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidPasswordFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidUsernameFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.UserAlreadyExistsException
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.SignUpResponse
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignUpUseCase

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class SignUpViewModelImpl @Inject constructor(
    private val signUpUseCase: SignUpUseCase,
) : BaseViewModel<SignUpDataModel>(), SignUpViewModel {

    override fun signUp(userNameOrEmail: String, password: String) {
        postLoading()
        signUpUseCase.execute(userNameOrEmail, password)
            .observeOn(appSchedulers.main)
            .subscribe { response, error ->
                error?.let { handleError(it) }
                response?.let {
                    // Tracking runs before postSuccess, so analytics are sent before the fragment
                    // reacts to the success.
                    trackAccountCreated(it)
                    postSuccess(SignUpDataModel.SignUpSucceeded(it.email))
                }
            }
            .addTo(bag)
    }

    private fun handleError(e: Throwable) {
        when (e) {
            is InvalidUsernameFormatException -> postSuccess(SignUpDataModel.InvalidUsernameFormat)
            is InvalidEmailFormatException -> postSuccess(SignUpDataModel.InvalidEmailFormat)
            is InvalidPasswordFormatException -> postSuccess(SignUpDataModel.InvalidPasswordFormat)
            is UserAlreadyExistsException -> postSuccess(SignUpDataModel.SignUpFailed)
            else -> postError(e)
        }
    }

    private fun trackAccountCreated(signUpResponse: SignUpResponse) {
        // A response with a negative id, for example -1, sends nothing to analytics; an id of 0 or
        // above is tracked.
        if (signUpResponse.id < 0L) {
            return
        }
        // Taken from the application-wide static instead of the constructor, so it is not replaced
        // through injection.
        val analyticsManager: AnalyticsManager = MyApplication.analyticsManager
        // Ids are sent as decimal strings, for example 42 becomes "42". The subscription field is
        // always the literal "No Subscription".
        analyticsManager.identify(
            identityDetails = IdentityDetails(
                userId = signUpResponse.id.toString(),
                createdAt = signUpResponse.createdAt,
                email = signUpResponse.email,
                username = signUpResponse.username,
                subscriptionSkuId = "No Subscription"
            )
        )
        // Called after identify, with the same id, date, email and username.
        analyticsManager.logAccountCreated(
            userId = signUpResponse.id.toString(),
            createdAt = signUpResponse.createdAt,
            email = signUpResponse.email,
            username = signUpResponse.username,
        )
    }
}
