/*
 * A plan page whose layout is chosen when it is created. newInstance stores a layout id in the
 * arguments, onCreateView reads it into layoutId before the base class uses getLayoutId, and
 * onSaveInstanceState writes it back so a recreated page keeps the same layout.
 */
package com.evveza.pnf.urdu_app.app.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment
import com.evveza.pnf.urdu_app.model.components.Event

class SubscriptionFragment : BaseIndependentFragment<Event>() {

  // <editor-fold desc="Layout">

  private var layoutId = 0

  /**
   * loadData must run before super.onCreateView, so that getLayoutId returns the chosen layout
   * rather than the initial 0.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    loadData(savedInstanceState)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  private fun loadData(savedInstanceState: Bundle?) {
    // Saved state wins over arguments, and when neither bundle exists the page falls back to the
    // monthly layout.
    layoutId = (if (savedInstanceState != null) savedInstanceState.getInt(EXTRA_LAYOUT_ID) else arguments?.getInt(
      EXTRA_LAYOUT_ID
    )) ?: R.layout.fragment_montly_subscription
  }

  override fun getLayoutId(): Int = layoutId

  // </editor-fold desc="Layout">

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt(EXTRA_LAYOUT_ID, layoutId)
  }

  companion object {

    private const val EXTRA_LAYOUT_ID = "EXTRA_LAYOUT_ID"

    /**
     * Passing the id in arguments rather than a constructor lets the system recreate the fragment
     * with the same layout.
     */
    fun newInstance(layoutId: Int): SubscriptionFragment {
      val fragment = SubscriptionFragment()
      val arguments = Bundle()
      arguments.putInt(EXTRA_LAYOUT_ID, layoutId)
      fragment.arguments = arguments
      return fragment
    }

  }

}
