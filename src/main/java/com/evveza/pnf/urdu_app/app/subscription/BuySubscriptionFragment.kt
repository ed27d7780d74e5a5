/*
 * Shows a two-page pager of subscription plans with dot indicators and a buy button, and reacts to
 * events from BuySubscriptionViewModel. onViewCreated registers the listeners and then asks the
 * view model to load. A loading event hides the plan views and shows the animation. A
 * SubscriptionsLoaded success reveals the views and attaches the pager adapter, while the other
 * success types either publish an event to the host or open a dialog. The pager's current page is
 * read when the button is clicked, so whichever plan is visible at that moment is the one bought.
 */
package com.evveza.pnf.urdu_app.app.subscription

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventLoading
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.extensions.context.getGooglePlaySubscriptionsIntent
import com.google.android.material.button.MaterialButton

/**
 * Implements OnPageChangeListener so the fragment can register itself on the pager and keep the
 * two dots in step with the selected page.
 */
class BuySubscriptionFragment :
  BaseFragment<BuySubscriptionDataModel, BuySubscriptionViewModel, BuySubscriptionEvent>(),
  ViewPager.OnPageChangeListener {

  companion object {
    @JvmStatic
    fun newInstance(): BuySubscriptionFragment {
      return BuySubscriptionFragment()
    }
  }

  // <editor-fold desc="Initialization">

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupListeners()
    // Runs after the listeners are set, so the loading and success events this triggers find the
    // views ready to update.
    viewModel.loadSubscriptions()
  }

  private fun setupListeners() {
    this.requireView().findViewById<ViewPager>(R.id.subscriptionPlansViewPager).apply {
      addOnPageChangeListener(this@BuySubscriptionFragment)
    }
    this.requireView().findViewById<MaterialButton>(R.id.subscriptionButton).run {
      setOnClickListener {
        // Index 1 is the yearly page (POSITION_YEARLY in SubscriptionsPagerAdapter), and any other
        // index buys monthly. activity!! throws if the fragment is no longer attached when the
        // click arrives.
        if (this@BuySubscriptionFragment.requireView().findViewById<ViewPager>(R.id.subscriptionPlansViewPager).currentItem == 1) viewModel.buyYearlySubscription(activity!!)
        else viewModel.buyMonthlySubscription(activity!!)
      }
    }
  }

  // </editor-fold desc="Initialization">

  // <editor-fold desc="Listeners">

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // nothing to do
  }

  override fun onPageScrollStateChanged(state: Int) {
    // nothing to do
  }

  /**
   * There are only two dots, so any position other than 0 marks dot2; for example, position 1
   * selects dot2 and clears dot1.
   */
  override fun onPageSelected(position: Int) {
    if (position == 0) {
      this.requireView().findViewById<ImageView>(R.id.dot1)
        .setImageResource(R.drawable.ic_dot_selected)
      this.requireView().findViewById<ImageView>(R.id.dot2)
        .setImageResource(R.drawable.ic_dot_not_selected)
    } else {
      this.requireView().findViewById<ImageView>(R.id.dot2)
        .setImageResource(R.drawable.ic_dot_selected)
      this.requireView().findViewById<ImageView>(R.id.dot1)
        .setImageResource(R.drawable.ic_dot_not_selected)
    }
  }

  // </editor-fold desc="Listeners">

  // <editor-fold desc="Event Handling">

  override fun handleLoading(event: ViewEventLoading<BuySubscriptionDataModel>) {
    // The plan views are hidden before the animation is shown, so only the animation is visible
    // while the configuration loads.
    hideBillingPlans()
    toggleLoading(true)
  }

  private fun hideBillingPlans() {
    this.requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
    this.requireView().findViewById<TextView>(R.id.subtitle).visibility = View.GONE
    this.requireView().findViewById<LinearLayout>(R.id.subscriptionButtonWrapper).visibility = View.GONE
    this.requireView().findViewById<View>(R.id.subscriptionFactsBackground).visibility = View.GONE
    this.requireView().findViewById<ViewPager>(R.id.subscriptionPlansViewPager).visibility = View.GONE
  }

  private fun toggleLoading(isLoading: Boolean) {
    this.requireView().findViewById<LottieAnimationView>(R.id.animationView).visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  /**
   * The base behaviour runs first, and then the Lottie animation is hidden as well.
   */
  override fun dismissLoading(showPlaceholder: Boolean) {
    super.dismissLoading(showPlaceholder)
    toggleLoading(false)
  }

  private fun showBillingPlans() {
    this.requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
    this.requireView().findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
    this.requireView().findViewById<LinearLayout>(R.id.subscriptionButtonWrapper).visibility = View.VISIBLE
    this.requireView().findViewById<View>(R.id.subscriptionFactsBackground).visibility = View.VISIBLE
    this.requireView().findViewById<ViewPager>(R.id.subscriptionPlansViewPager).visibility = View.VISIBLE
    // The adapter is created only the first time plans are shown, so a later SubscriptionsLoaded
    // keeps the existing pages. Passing childFragmentManager nests the page fragments inside this
    // fragment.
    if (this.requireView().findViewById<ViewPager>(R.id.subscriptionPlansViewPager).adapter == null) {
      this.requireView().findViewById<ViewPager>(R.id.subscriptionPlansViewPager).adapter = SubscriptionsPagerAdapter(childFragmentManager)
    }
  }

  /**
   * The base handling runs before the dispatch on the data type, and each of the four data models
   * maps to exactly one reaction.
   */
  override  fun handleSuccess(event: ViewEventSuccess<BuySubscriptionDataModel>) {
    super.handleSuccess(event)
    when (event.data) {
      is BuySubscriptionDataModel.SubscriptionsLoaded -> showBillingPlans()
      is BuySubscriptionDataModel.SubscriptionBought -> publishEvent(BuySubscriptionEvent.SubscriptionBought)
      is BuySubscriptionDataModel.UnableToLaunchBilling -> showUnableToLaunchBillingError()
      is BuySubscriptionDataModel.GooglePlayAccountAlreadyBoughtSubscription -> showGooglePlayAccountAlreadyBoughtSubscription()
    }
  }

  /**
   * The title string is shared with the account dialog. Pressing OK publishes
   * UnableToLaunchBillingConfirmed so the host can react to the failure. context!! throws if the
   * fragment is detached.
   */
  private fun showUnableToLaunchBillingError() {
    AlertDialog.Builder(context!!).setTitle(R.string.change_google_play_account_title)
      .setMessage(R.string.billing_unavailable_message)
      .setPositiveButton(R.string.ok) { _, _ -> publishEvent(BuySubscriptionEvent.UnableToLaunchBillingConfirmed) }
      .show()
  }

  /**
   * The positive button opens the Play subscriptions screen through
   * getGooglePlaySubscriptionsIntent, and the negative button only dismisses the dialog.
   */
  private fun showGooglePlayAccountAlreadyBoughtSubscription() {
    AlertDialog.Builder(context!!).setTitle(R.string.change_google_play_account_title)
      .setMessage(R.string.change_google_play_account_message)
      .setPositiveButton(R.string.change_account) { _, _ -> startActivity(context?.getGooglePlaySubscriptionsIntent()) }
      .setNegativeButton(R.string.cancel, null).show()
  }

  // </editor-fold desc="Event Handling">

  override fun getLayoutId(): Int {
    return R.layout.fragment_buy_subscription
  }
}
