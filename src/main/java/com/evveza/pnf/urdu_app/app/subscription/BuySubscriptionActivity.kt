/*
 * Hosts the subscription purchase screen in a fixed toolbar with no title and a close icon as the
 * up button. It adds BuySubscriptionFragment on first creation. It handles BuySubscriptionEvent: a
 * completed purchase opens home, and a confirmed billing failure closes the screen. Every resume
 * logs the screen view to analytics.
 */
package com.evveza.pnf.urdu_app.app.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event

class BuySubscriptionActivity : BaseActivity() {

  companion object {
    fun newIntent(context: Context): Intent = Intent(context, BuySubscriptionActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupToolbar()

    if (savedInstanceState == null) {
      openFragment()
    }
  }

  private fun setupToolbar() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    // The title is cleared so the toolbar shows only the close icon.
    supportActionBar?.title = null

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
  }

  private fun openFragment() {
    replaceFragment(BuySubscriptionFragment.newInstance(), R.id.container, addToBackStack = false)
  }

  override fun handleEvent(event: Event) {
    // Events of any other type match neither branch and are ignored here.
    when (event) {
      is BuySubscriptionEvent.SubscriptionBought -> openHomeScreen()
      is BuySubscriptionEvent.UnableToLaunchBillingConfirmed -> finish()
    }
  }

  private fun openHomeScreen() {
    startActivity(HomeActivity.newIntent(this))
  }

  override fun onResume() {
    super.onResume()

    // Logging in onResume counts each return to this screen as another view, not just its
    // creation.
    MyApplication.analyticsManager.logBuySubscriptionScreen()
  }

  override fun getLayoutId(): Int = R.layout.activity_centered_fixed_toolbar
}
