/*
 * Hosts the settings screen. Each creation paints the window grey and sets up a see-through
 * toolbar with a close icon. SettingsFragment is added into the container only on a fresh start. A
 * screen view is logged on every resume. When the fragment publishes SignOutComplete, handleEvent
 * starts SplashActivity.
 */
package com.evveza.pnf.urdu_app.app.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.app.splash.SplashActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment
import com.evveza.pnf.urdu_app.model.components.Event
import kotlinx.android.synthetic.main.activity_centered_fixed_toolbar.*

class SettingsActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_centered_fixed_toolbar

    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateBackgroundColor()
        setupToolbar()

        // On recreation the fragment manager already restores the previous SettingsFragment, so
        // replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            openFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from another screen logs the settings view again.
        MyApplication.analyticsManager.logSettingsScreen()
    }

    // endregion

    // region Setup Helpers

    private fun updateBackgroundColor() {
        val color = ContextCompat.getColor(this, R.color.settings_grey)
        window?.decorView?.setBackgroundColor(color)
    }

    private fun setupToolbar() {
        // Zero is a fully transparent color, so the grey window background set just before shows
        // through the toolbar.
        toolbar.setBackgroundColor(0)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        // Forces left-to-right so the close icon and title keep their positions even under a
        // right-to-left locale.
        toolbar.layoutDirection = View.LAYOUT_DIRECTION_LTR
        title = getString(R.string.settings_title)
        supportActionBar?.setTitle(R.string.settings_title)
    }

    private fun openFragment() {
        replaceFragment(SettingsFragment.newInstance(), R.id.container)
    }

    // endregion

    override fun handleEvent(event: Event) {
        // SignOutComplete is the only case handled here; any other event leaves this activity
        // unchanged.
        when (event) {
            is SettingsEvent.SignOutComplete -> openSplashScreen()
        }
    }

    private fun openSplashScreen() {
        val intent = SplashActivity.newIntent(this)
        startActivity(intent)
    }

}
