/*
 * Shows a full-screen dialog with a message, a close button and an optional action button.
 * onViewCreated runs loadData, setupUi and setupListeners in that order, and subclasses override
 * these to supply their own message and action. Tapping the action swaps the button for a progress
 * bar before its listener runs, and handleError swaps it back and shows a readable message in a
 * toast. Dismissal is passed on to onDismissListener.
 */
package com.evveza.pnf.urdu_app.app.common.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.extensions.view.makeInvisible
import com.evveza.pnf.urdu_app.extensions.view.makeVisible
import com.evveza.pnf.urdu_app.model.components.exceptions.GenericException
import com.evveza.pnf.urdu_app.model.components.exceptions.HttpCallFailureException
import com.evveza.pnf.urdu_app.model.components.exceptions.NoNetworkException
import com.evveza.pnf.urdu_app.model.components.exceptions.ServerUnreachableException
import dagger.android.support.DaggerDialogFragment
import kotlinx.android.synthetic.main.modal_error_prompt.*

open class ErrorPromptModal : DaggerDialogFragment() {

    var onDismissListener: DialogInterface.OnDismissListener? = null
    // Label and click handler for the optional action. It is set only through newInstance or a
    // subclass and is not written to the saved state, so after recreation it is null unless
    // loadData rebuilds it.
    protected var actionableButton: Pair<String, View.OnClickListener>? = null
    protected lateinit var message: String

    protected open fun loadData(savedInstanceState: Bundle?) {
        // Saved state wins over the arguments; with neither, the message is empty.
        message = savedInstanceState?.getString(EXTRA_MESSAGE)
                ?: arguments?.getString(EXTRA_MESSAGE) ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_MESSAGE, message)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_error_prompt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData must run first because it fills the lateinit message and, in subclasses, the
        // action that setupUi and setupListeners read.
        loadData(savedInstanceState)
        setupUi()
        setupListeners()
    }

    protected open fun setupUi() {
        messageTextView.text = message
        if (actionableButton != null) {
            action.text = actionableButton!!.first
            action.visibility = View.VISIBLE
        } else action.visibility = View.GONE
    }

    protected open fun setupListeners() {
        closeButton.setOnClickListener {
            dismiss()
        }
        actionableButton?.second?.let {
            // The progress bar is shown before the listener runs and is hidden again only by
            // handleError.
            action.setOnClickListener { view ->
                showLoading()
                it.onClick(view)
            }
        }
    }


    internal fun showLoading(){
        progressBar.visibility = View.VISIBLE
        action.makeInvisible()
    }

    private fun dismissLoading() {
        action.makeVisible()
        progressBar.visibility = View.GONE
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_DhadTheme_Dialog_FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog's window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.ModalDialogAnimation
    }

    protected open fun handleError(error: Throwable){
        dismissLoading()
        Toast.makeText(context, parseError(error), Toast.LENGTH_LONG).show()
    }

    private fun parseError(error : Throwable): String {
        // A GenericException shows its own message when it has one; every other type, including
        // HttpCallFailureException, falls back to a fixed string resource.
        return when (error) {
            is NoNetworkException -> getString(R.string.check_your_internet_connection)
            is ServerUnreachableException -> getString(R.string.server_not_reachable_error_message)
            is HttpCallFailureException -> getString(R.string.generic_error_message)
            is GenericException -> error.message ?: getString(R.string.generic_error_message)
            else -> getString(R.string.generic_error_message)
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    companion object {
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        /**
         * Only the message goes into the arguments; the action pair is kept on the instance.
         */
        fun newInstance(message: String, actionableButton: Pair<String, View.OnClickListener>?): ErrorPromptModal {
            val modal = ErrorPromptModal()
            modal.actionableButton = actionableButton
            val bundle = Bundle().apply {
                putString(EXTRA_MESSAGE, message)
            }
            modal.arguments = bundle
            return modal
        }
    }
}
