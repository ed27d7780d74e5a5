/*
 * Stateless input checks: email must be non-blank and match Android's email pattern, passwords
 * need at least 8 characters, usernames at least 3.
 */
package com.evveza.pnf.urdu_app.model.components.validation

import android.util.Patterns

object Validator {
    fun isEmailValid(email: String): Boolean {
        return email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isPasswordValid(password: String): Boolean {
        return password.length >= 8
    }

    fun isUsernameValid(username: String): Boolean {
        return username.length >= 3
    }
}
