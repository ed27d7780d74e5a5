/*
 * Shows an error dialog when performed, passing the message and the optional labelled button
 * through to ErrorPromptModal on the activity's fragment manager.
 */
package com.evveza.pnf.urdu_app.app.action

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal
import com.evveza.pnf.urdu_app.extensions.tag
import com.evveza.pnf.urdu_app.model.components.action.Actionable

class DisplayErrorPromptModal(
    private val activity: FragmentActivity?,
    private val message: String,
    private val actionableButton: Pair<String, View.OnClickListener>?
) : Actionable {
    override fun perform() {
        // A null activity makes perform do nothing, and no dialog is created.
        activity?.apply {
            // The class tag becomes the fragment manager tag of the shown dialog.
            ErrorPromptModal.newInstance(message, actionableButton)
                .show(supportFragmentManager, ErrorPromptModal::class.tag)
        }
    }
}
