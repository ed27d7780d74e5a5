/*
 * Factory functions that wrap a request to show a modal in an Actionable. Each returns an object
 * whose perform call, not the factory itself, shows the dialog, so callers can build the action
 * now and run it later.
 */
package com.evveza.pnf.urdu_app.app.action

import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.evveza.pnf.urdu_app.model.components.action.Actionable

/**
 * The private constructor keeps this class a holder for the companion factories rather than
 * something callers create.
 */
abstract class Action private constructor() {
    companion object {
        fun displayErrorPromptModal(
            activity: FragmentActivity?,
            message: String,
            action: Pair<String, View.OnClickListener>? = null
        ): Actionable = DisplayErrorPromptModal(activity, message, action)

        fun displayUserNotVerifiedPromptModal(
            activity: FragmentActivity?,
            email: String,
            onDismissListener: DialogInterface.OnDismissListener? = null
        ): Actionable = DisplayUserNotVerifiedPromptModal(activity, email, onDismissListener)
    }
}
