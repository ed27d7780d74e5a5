/*
 * Events the change-password screen sends to its host activity.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password

import com.evveza.pnf.urdu_app.model.components.Event

sealed class ChangePasswordEvent : Event {

    /**
     * Makes ResetPasswordActivity show a toast and finish.
     */
    object PasswordUpdated : ChangePasswordEvent()
}
