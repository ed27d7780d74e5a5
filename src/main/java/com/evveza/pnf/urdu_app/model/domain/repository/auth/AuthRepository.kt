/*
 * Sets out the authentication operations for the app. Asynchronous calls return a Single and
 * report failure through its error channel, while the login check and sign-out are synchronous.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.auth

import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.SignUpResponse

import io.reactivex.Single

interface AuthRepository {

    fun isUserLoggedIn(): Boolean

    fun login(email: String, password: String): Single<Unit>

    fun requestResetPasswordCode(usernameOrEmail: String): Single<Unit>

    /**
     * Checks the code's format only.
     */
    fun verifyResetCode(code: String): Single<Unit>

    fun changePassword(
        email: String,
        code: String,
        password: String,
        confirmedPassword: String
    ): Single<Unit>

    fun signUp(usernameOrEmail: String, password: String): Single<SignUpResponse>

    fun resendVerificationLink(email: String): Single<Unit>

    fun signOut()


}
