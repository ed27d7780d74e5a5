/*
 * Supplies the two plan pages to the pager in BuySubscriptionFragment, each a SubscriptionFragment
 * with its own layout. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
 * resumed state.
 */
package com.evveza.pnf.urdu_app.app.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evveza.pnf.urdu_app.R

class SubscriptionsPagerAdapter(fragmentManager: FragmentManager) :
  FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  // <editor-fold desc="Creation">

  override fun getItem(position: Int): Fragment {
    // PAGE_COUNT is 2, so the positions are 0 and 1. Position 1 falls into else and builds the
    // yearly page, which matches the fragment's check for index 1.
    return when (position) {
      POSITION_MONTHLY -> SubscriptionFragment.newInstance(R.layout.fragment_montly_subscription)
      else -> SubscriptionFragment.newInstance(R.layout.fragment_yearly_subscription)
    }
  }

  override fun getCount(): Int {
    return PAGE_COUNT
  }

  // </editor-fold desc="Creation">

  companion object {

    // <editor-fold desc="Static Variables and Constants">

    private const val PAGE_COUNT = 2

    const val POSITION_MONTHLY = 0

    const val POSITION_YEARLY = 1

    // </editor-fold desc="Static Variables and Constants">

  }

}
