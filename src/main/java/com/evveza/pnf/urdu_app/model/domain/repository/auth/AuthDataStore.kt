/*
 * Handles sign-up, login, password reset and verification-link requests, and keeps login state in
 * shared-preferences storage. Each request builds a body for the network store and maps the reply
 * to Unit, except sign-up, which returns the response data. Input checks run locally first and
 * come back as Single.error, so the network is not called for bad input. Login writes the token
 * and trial flag to storage, isUserLoggedIn reads that token, and signOut clears the storage.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.auth

import com.evveza.pnf.urdu_app.model.components.validation.Validator
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidCredentialsException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidPasswordFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidResetCodeFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidUsernameFormatException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.PasswordsDontMatchException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.UserNotVerifiedException
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.LoginRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.RequestResetPasswordCodeBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.ResendVerificationLinkBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.ResetPasswordBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.SignUpBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.SignUpResponse

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthDataStore @Inject constructor(
    private val sharedPrefsStorageProvider: Lazy<SharedPrefsStorage>,
    private val networkDataStoreProvider: Lazy<NetworkDataStore>
) : AuthRepository {
    /**
     * Dagger's Lazy resolves each dependency on first use and Kotlin's lazy caches it, so creating
     * this singleton builds neither store.
     */
    private val networkDataStore: NetworkDataStore by lazy { networkDataStoreProvider.get() }
    private val sharedPrefsStorage: SharedPrefsStorage by lazy { sharedPrefsStorageProvider.get() }

    override fun isUserLoggedIn(): Boolean {
        // A null, empty or whitespace-only token counts as logged out.
        return !sharedPrefsStorage.jwtToken.isNullOrBlank()
    }

    override fun login(email: String, password: String): Single<Unit> {
        return networkDataStore.login(LoginRequest(email, password))
            .doOnSuccess {
                // Server result codes for failed logins
                when (it.resource.code) {
                    // An exception thrown inside doOnSuccess turns the Single into an error, so
                    // the storage writes below are skipped. Any other code falls through and is
                    // stored as a successful login.
                    103 -> throw InvalidCredentialsException()
                    119 -> throw UserNotVerifiedException()
                }
                sharedPrefsStorage.apply {
                    jwtToken = it.resource.data.jwtToken
                    // An activeSubscription of 0 or less marks a free trial; 1 or more does not.
                    isFreeTrial =
                        it.resource.data.activeSubscription < 1
                }
            }.map { }
    }

    /**
     * The server reply is mapped to Unit and nothing is stored.
     */
    override fun requestResetPasswordCode(usernameOrEmail: String): Single<Unit> {
        return networkDataStore.requestResetPasswordCode(
            RequestResetPasswordCodeBody(
                usernameOrEmail
            )
        ).doOnSuccess {
        }.map { }
    }

    override fun verifyResetCode(code: String): Single<Unit> {
        // This check runs locally with no network call and looks only at length: "123" fails and
        // "1234" passes.
        return if (code.length >= 4) Single.just(Unit)
        else Single.error(InvalidResetCodeFormatException())
    }

    override fun changePassword(
        email: String,
        code: String,
        password: String,
        confirmedPassword: String
    ): Single<Unit> {

        // The format is checked before the match, so a badly formed password reports a format
        // error even when the two entries differ.
        return if (!Validator.isPasswordValid(password)) {
            Single.error(InvalidPasswordFormatException())
        } else if (password != confirmedPassword) {
            Single.error(PasswordsDontMatchException())
        } else {
            // The reset code is not checked here. It is sent with the new password for the server
            // to accept or reject.
            networkDataStore.changePassword(ResetPasswordBody(email, code, password))
                .map { }
        }
    }

    override fun signUp(usernameOrEmail: String, password: String): Single<SignUpResponse> {
        // The username is checked before the password, so only the first failing check is
        // reported.
        return if (!Validator.isUsernameValid(usernameOrEmail)) {
            Single.error(InvalidUsernameFormatException())
        } else if (!Validator.isPasswordValid(password)) {
            Single.error(InvalidPasswordFormatException())
        } else {
            return networkDataStore.signUp(
                SignUpBody(
                    usernameOrEmail,
                    password
                )
            )
                .doOnSuccess {

                }.map {
                    // Only the data part of the server's wrapper reaches the caller.
                    it.resource.data
                }
        }
    }

    override fun resendVerificationLink(email: String): Single<Unit> {
        return networkDataStore.resendVerificationLink(
            ResendVerificationLinkBody(
                email
            )
        )
            .map { }
    }

    override fun signOut() {
        sharedPrefsStorage.apply {
            // Unlike the other operations, this runs synchronously and returns nothing.
            clear()
        }
    }

}
