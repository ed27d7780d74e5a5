/*
 * Shows the user's profile: badge progress, listening-time counters and subscription state, plus a
 * settings menu and a subscribe button. On view creation it wires the button and asks the view
 * model to fetch the user. Results come back through handleSuccess, which dispatches on the
 * ProfileViewEvent subtype. A subscribe tap goes to the view model first. The view model answers
 * either with the catalogue event, republished here as ProfileEvent.OpenSubscriptionsCatalogue, or
 * with the already-subscribed event, which is shown as a toast.
 */
package com.evveza.pnf.urdu_app.app.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.components.ListeningProgressCounter
import com.google.android.material.button.MaterialButton

class ProfileFragment : BaseFragment<ProfileViewEvent, ProfileViewModel, ProfileEvent>() {

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked, so the
        // settings item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        viewModel.fetchUser()
    }

    private fun setupListeners() {
        requireView().findViewById<MaterialButton>(R.id.subscribeButton)
                .setOnClickListener {
                    // The button stays clickable even when it is tinted grey, because the view
                    // model decides from the latest user whether to open the catalogue or report
                    // an existing subscription.
                    viewModel.initiateSubscriptionsCatalogue()
                }
    }

    override fun handleSuccess(event: ViewEventSuccess<ProfileViewEvent>) {
        super.handleSuccess(event)
        when (val data = event.data) {
            is ProfileViewEvent.ProfileInfoDataModel -> renderProfile(data)
            is ProfileViewEvent.ShowSubscriptionsCatalogueEvent -> openSubscriptionsCatalogue()
            is ProfileViewEvent.UserAlreadySubscribedEvent -> showAlreadySubscribedError()
        }
    }

    private fun openSubscriptionsCatalogue() {
        publishEvent(ProfileEvent.OpenSubscriptionsCatalogue)
    }

    private fun showAlreadySubscribedError() {
        Toast.makeText(requireContext(), R.string.error_already_subscribed, Toast.LENGTH_LONG).show()
    }

    private fun renderProfile(dataModel: ProfileViewEvent.ProfileInfoDataModel) {
        requireView().findViewById<ProgressBar>(R.id.listeningProgress).progress = dataModel.progress

        // When there is a next badge, both labels show the current and next levels. At the last
        // badge, the current label is hidden and the next-level label shows the current badge
        // instead.
        val nextBadge = dataModel.nextBadge
        if (nextBadge != null) {
            requireView().findViewById<TextView>(R.id.currentLevel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.currentLevel).setText(dataModel.currentBadge.title)
            requireView().findViewById<TextView>(R.id.nextLevel).setText(nextBadge.title)
        } else {
            requireView().findViewById<TextView>(R.id.currentLevel).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.nextLevel).setText(dataModel.currentBadge.title)
        }

        // Each counter gets the same number as its text and its progress. The values are already
        // wrapped by ProfileInfoDataModel, so 90 minutes of listening shows 30 here and 1 in
        // hours.
        dataModel.listenedMinutes.let {
            with(requireView().findViewById<ListeningProgressCounter>(R.id.minutesProgressBar)) {
                valueText = "$it"
                progress = it
            }
        }

        dataModel.listenedHours.let {
            with(requireView().findViewById<ListeningProgressCounter>(R.id.hoursProgressBar)) {
                valueText = "$it"
                progress = it
            }
        }

        dataModel.listenedDays.let {
            with(requireView().findViewById<ListeningProgressCounter>(R.id.daysProgressBar)) {
                valueText = "$it"
                progress = it
            }
        }

        // Both branches set both the text and the tint, so a re-render after the subscription
        // state changes leaves no stale label or colour.
        if (dataModel.isSubscribed) {
            requireView()
                    .findViewById<MaterialButton>(R.id.subscribeButton)
                    .setText(R.string.info_subscriptions_button_subscribed_state)
            requireView()
                    .findViewById<MaterialButton>(R.id.subscribeButton)
                    .backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.disabled_grey)
        } else {
            requireView()
                    .findViewById<MaterialButton>(R.id.subscribeButton)
                    .setText(R.string.info_subscriptions_button)
            requireView()
                    .findViewById<MaterialButton>(R.id.subscribeButton)
                    .backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.pink_icon_tint)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is consumed here; other items fall through to the superclass.
        return if (item.itemId == R.id.settings) {
            publishEvent(ProfileEvent.SettingsClicked)
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Lets Java callers write ProfileFragment.newInstance() without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance() = ProfileFragment()
    }
}
