/*
 * Shows the user's name or email and the time-jump value, and turns taps into view-model calls.
 * Those calls toggle download over Wi-Fi, pick a time jump, sign out after confirmation, or open
 * an email to support. Once its view exists it wires the listeners and asks the view model for the
 * user. Results come back through handleSuccess, which either renders SettingsDataModel or
 * forwards sign-out completion to the host activity.
 */
package com.evveza.pnf.urdu_app.app.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.context.getAppDetailsPageIntent
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption
import kotlinx.android.synthetic.main.fragment_settings.*

class SettingsFragment
    : BaseFragment<SettingsViewEvent, SettingsViewModel, SettingsEvent>() {

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    override fun getLayoutId() = R.layout.fragment_settings

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        viewModel.fetchUser()
    }

    override fun handleSuccess(event: ViewEventSuccess<SettingsViewEvent>) {
        super.handleSuccess(event)
        // Data results redraw the labels, while sign-out is passed up through publishEvent so the
        // activity can move to the splash screen.
        when (event.data) {
            is SettingsViewEvent.SettingsDataModel -> renderDetails(
                event.data
            )

            is SettingsViewEvent.SignOutComplete -> publishEvent(SettingsEvent.SignOutComplete)
        }
    }

    // endregion

    // region Setup Helpers

    private fun setupListeners() {
        signOutTV.setOnClickListener { openSignOutDialog() }
        downloadOverWifiOnlyWrapper.setOnClickListener { viewModel.toggleDownloadOverWifi() }
        timeJumpWrapper.setOnClickListener { openTimeJumpOptionsDialog() }
        connectWithUs.setOnClickListener { connectWithUsViaEmail() }
    }

    // endregion

    private fun openAppDetailsPage() {
        context?.run { startActivity(getAppDetailsPageIntent(this)) }
    }

    private fun openTimeJumpOptionsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.time_jump_label)
            .setItems(R.array.time_jump_options) { _, i ->
                val timeJumpOption = TimeJumpOption.values()[i]
                // The tapped row index is used as the enum ordinal, so R.array.time_jump_options
                // must list rows in TimeJumpOption's order; for example, tapping the second row
                // passes values()[1].
                viewModel.changeTimeJumpAmount(timeJumpOption)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun openSignOutDialog() {
        // The view model signs out only from the positive button; the negative button just
        // dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.log_out_title)
            .setMessage(R.string.log_out_message)
            .setPositiveButton(R.string.action_yes) { _, _ -> viewModel.signOut() }
            .setNegativeButton(R.string.action_no, null)
            .create()
            .show()
    }

    private fun renderDetails(dataModel: SettingsViewEvent.SettingsDataModel) {
        // Falls back to the email when the username is null or empty; if the email is also null
        // the label ends up blank.
        emailTV.text = if (dataModel.username.isNullOrEmpty()) dataModel.email
        else dataModel.username

        // The raw timeJump integer fills the format argument of the time_jump_value string.
        timeJumpTV.text = getString(R.string.time_jump_value, dataModel.timeJump)
    }

    private fun connectWithUsViaEmail() {
        val addresses = arrayOf("info@mail.example")

        // ACTION_SENDTO with a bare mailto: URI narrows handlers to email apps; the recipient list
        // and an empty subject travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, addresses)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")

        // When no app can handle the intent, the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(emailIntent)
        }
    }
}
