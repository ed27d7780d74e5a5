/*
 * Shows the sleep timer choices in a dialog. Tapping a row passes its minutes to
 * sleepSelectionListener and then closes the dialog, and the close button closes it without a
 * selection.
 */
package com.evveza.pnf.urdu_app.app.sleepTimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evveza.pnf.urdu_app.R
import kotlinx.android.synthetic.main.fragment_sleep_timer.view.*

class SleepTimerFragment : DialogFragment() {

    // Read when a row is tapped, so it can be set any time before the user taps.
    var sleepSelectionListener: ((minutes: Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sleep_timer, container, false)
        setUpRecyclerView(view)
        return view
    }

    // Removes the fragment with commitAllowingStateLoss, so closing does not throw after the
    // host's state has been saved.
    override fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun setUpRecyclerView(view: View) {
        view.timerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SleepTimerAdapter(context).apply {
                // Set inside apply before the adapter is attached, because each holder keeps the
                // listener it was given at creation.
                timerClickListener = { minutes ->
                    sleepSelectionListener?.invoke(minutes)
                    dismiss()
                }
            }
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        view.closeTimerScreen.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SleepTimerFragment()
    }
}
