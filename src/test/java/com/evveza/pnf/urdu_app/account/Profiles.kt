/*
 * Puts Home on its Profile tab and finds the ProfileFragment inside any FragmentActivity.
 * openProfile waits until the profile view exists and its days counter holds a value, so tests can
 * read it.
 */
package com.evveza.pnf.urdu_app.account

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evveza.pnf.urdu_app.AppTest
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.profile.ProfileFragment
import com.evveza.pnf.urdu_app.components.ListeningProgressCounter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric

/** Home opened as a logged-in user, the Profile tab chosen; returns once the profile shows the days counter. */
fun AppTest.openProfile(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    // Setting selectedItemId runs the same selection path as tapping the tab.
    home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation).selectedItemId = R.id.profile
    waitUntil { home.profile()?.view?.findViewById<ListeningProgressCounter>(R.id.daysProgressBar)?.valueText != null }
    return home
}

fun FragmentActivity.profile(): ProfileFragment? =
    supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()

/**
 * Throws if no ProfileFragment is attached or its view isn't created yet.
 */
fun FragmentActivity.profileView(): View = profile()!!.requireView()
