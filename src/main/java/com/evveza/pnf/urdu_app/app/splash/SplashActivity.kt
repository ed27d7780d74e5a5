/*
 * Hosts the splash screen. Its intent clears any existing task and starts a new one. On first
 * creation it places SplashFragment in the container without a back-stack entry, so the splash is
 * the only screen in the task.
 */
package com.evveza.pnf.urdu_app.app.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.BaseActivity
import com.evveza.pnf.urdu_app.extensions.activity.replaceFragment

class SplashActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is skipped after recreation because the fragment manager restores the fragment
        // already added, and replacing it again would start a second check.
        if (savedInstanceState == null) {
            openFragment()
        }
    }

    private fun openFragment() {
        replaceFragment(SplashFragment.newInstance(), R.id.container, addToBackStack = false)
    }

    override fun getLayoutId(): Int = R.layout.activity_empty_without_toolbar
}
