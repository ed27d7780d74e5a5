/*
 * Shows the user-not-verified dialog for a given email when performed, attaching an optional
 * dismiss listener to the dialog before it is shown.
 */
package com.evveza.pnf.urdu_app.app.action

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal
import com.evveza.pnf.urdu_app.extensions.tag
import com.evveza.pnf.urdu_app.model.components.action.Actionable

class DisplayUserNotVerifiedPromptModal(
    private val activity: FragmentActivity?,
    private val email: String,
    private val dismissListener: DialogInterface.OnDismissListener?
) : Actionable {
    override fun perform() {
        // With a null activity, perform returns without creating the dialog.
        activity?.apply {
            UserNotVerifiedPromptModal.newInstance(email).apply {
                // The listener is set on the new instance before show, so it is in place once the
                // dialog is added. A null value is assigned as is.
                onDismissListener = dismissListener
            }.show(supportFragmentManager, UserNotVerifiedPromptModal::class.tag)
        }
    }
}
