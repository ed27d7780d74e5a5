/*
 * Shows an error prompt modal from an activity, taking the message either as a string resource,
 * which is first resolved to text, or as plain text, with an optional labelled button and its
 * click listener.
 */
package com.evveza.pnf.urdu_app.extensions.activity

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.evveza.pnf.urdu_app.app.action.Action

fun FragmentActivity.displayPromptModal(
    @StringRes message: Int,
    actionableButton: Pair<String, View.OnClickListener>? = null
) {
    val messageText = getString(message)
    displayPromptModal(messageText, actionableButton)
}

fun FragmentActivity.displayPromptModal(
    message: String,
    actionableButton: Pair<String, View.OnClickListener>? = null
) {
    Action
        .displayErrorPromptModal(
            this,
            message,
            actionableButton
        )
        .perform()
}
