/*
 * Base fragment that routes an injected view model's loading, success and error events to
 * overridable handlers. After the view is created it calls loadData, then observes the view
 * model's LiveData for the view's lifetime, handling each event once through its consumed flag.
 * Default handlers hide loading via dismissLoading, and known error types become user prompts. The
 * view model is disposed when the view is destroyed.
 */
package com.evveza.pnf.urdu_app.app.base.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventError
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.ViewModelFacade
import com.evveza.pnf.urdu_app.model.components.Event
import com.evveza.pnf.urdu_app.model.components.exceptions.GenericException
import com.evveza.pnf.urdu_app.model.components.exceptions.HttpCallFailureException
import com.evveza.pnf.urdu_app.model.components.exceptions.NoNetworkException
import com.evveza.pnf.urdu_app.model.components.exceptions.ServerUnreachableException
import com.evveza.pnf.urdu_app.utils.NetworkManager
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

abstract class BaseFragment<T, VM: ViewModelFacade<T>, E: Event>: BaseIndependentFragment<E>() {

    @Inject
    lateinit var viewModel: VM
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData runs before observing, and LiveData hands its latest value to a new active
        // observer, so a value set during loadData still arrives.
        loadData(savedInstanceState)
        bindToViewModelLiveData()
    }

    open fun loadData(savedInstanceState: Bundle?) {
    }

    protected fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


    private fun bindToViewModelLiveData() {
        // Bound to viewLifecycleOwner so the observer is dropped with the view and a recreated
        // view does not add a second one.
        this.viewModel.getLiveData().observe(viewLifecycleOwner, Observer { event ->

            if (event.consumed) {
                // LiveData replays its last event on re-observe, as after view recreation; this
                // flag stops it being handled twice.
                return@Observer
            }

            when (event) {
                is ViewEventLoading -> handleLoading(event)
                is ViewEventSuccess -> handleSuccess(event)
                is ViewEventError -> handleError(event)
            }

            // Set only after the handler returns, so an exception thrown in a handler leaves the
            // event unconsumed.
            event.consumed = true
        })
    }

    protected open fun handleLoading(event: ViewEventLoading<T>) {
        dismissLoading(showPlaceholder = false)
    }

    /**
     * Called by every default handler and by ioSafe; showPlaceholder is true only when ioSafe
     * finds no network.
     */
    protected open fun dismissLoading(showPlaceholder: Boolean = false) {
        // no-op; implementation is left to the sub-class
    }

    protected open fun handleSuccess(event: ViewEventSuccess<T>) {
        dismissLoading(showPlaceholder = false)
    }

    protected open fun handleError(event: ViewEventError<T>) {
        dismissLoading(showPlaceholder = false)

        // Exception types not listed here produce no prompt, only the dismissed loading state; a
        // GenericException without a message falls back to the generic text.
        when (event.throwable) {
            is NoNetworkException -> displayPrompt(R.string.check_your_internet_connection)
            is ServerUnreachableException -> displayPrompt(R.string.server_not_reachable_error_message)
            is HttpCallFailureException -> displayPrompt(R.string.generic_error_message)
            is GenericException -> displayPrompt(
                event.throwable.message ?: getString(R.string.generic_error_message)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Tied to the view's lifetime, matching the observer registered against
        // viewLifecycleOwner.
        this.viewModel.dispose()
    }

    /**
     * Shows the same message twice: as a modal prompt and as the error text under the field.
     */
    protected fun markInputInvalidAndShowPrompt(inputLayout: TextInputLayout, @StringRes messageId: Int) {
        val message = getString(messageId)
        displayPrompt(message)
        inputLayout.isErrorEnabled = true
        inputLayout.error = message
    }

    /**
     * answerable wins over dismissable; with neither set, the dialog has no buttons.
     */
    fun showAlertDialog(
        @StringRes title : Int ,
        message : Int ,
        answerable : Boolean = false,
        dismissable : Boolean = false
    ) {

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setTitle(title).setMessage(
            message
        )
        if (answerable) {
            builder.setPositiveButton(
                R.string.action_yes
            ) { _, _ -> }
            builder.setNegativeButton(R.string.action_no, null)
        } else if (dismissable) {
            builder.setNeutralButton(R.string.ok, null)
        }
        builder.create()

        builder.show()
    }

    fun showAlertDialog(
        @StringRes title : Int ,
        message : String ,
        answerable : Boolean = false,
        dismissable : Boolean = false
    ) {

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setTitle(title).setMessage(
            message
        )
        if (answerable) {
            builder.setPositiveButton(
                R.string.action_yes
            ) { _, _ -> }
            builder.setNegativeButton(R.string.action_no, null)
        } else if (dismissable) {
            builder.setNeutralButton(R.string.ok, null)
        }
        builder.create()

        builder.show()
    }

    /**
     * Runs operation only when NetworkManager reports a network; otherwise it hides loading with a
     * placeholder and shows a dismissable alert instead.
     */
    fun ioSafe(
        operation : () -> Unit
    ) {

        when( NetworkManager.isNetworkAvailable(requireContext())){

            true -> operation()

            else -> {
                dismissLoading(showPlaceholder = true)
                showAlertDialog(R.string.alert, R.string.check_your_internet_connection, dismissable = true)
            }

        }
    }

}
