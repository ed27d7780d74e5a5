/*
 * Shows the sleep timer choices from TimerOption.options as clickable rows with alternating
 * backgrounds and a highlighted first row. Each holder gets the click listener when it is created,
 * so the listener must be set before the list is laid out.
 */
package com.evveza.pnf.urdu_app.app.sleepTimer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evveza.pnf.urdu_app.R
import kotlinx.android.synthetic.main.item_sleep_timer.view.*

class SleepTimerAdapter(val context: Context) : RecyclerView.Adapter<SleepTimerAdapter.TimerViewHolder>() {

    private val itemsList: List<TimerOption> = TimerOption.options
    var timerClickListener: ((minutes: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerViewHolder {
        return TimerViewHolder(context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_sleep_timer, parent, false),
            timerClickListener)
    }

    override fun onBindViewHolder(holder: TimerViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        // Fixed at six, which is the size of TimerOption.options. onBindViewHolder indexes that
        // list, so the two must change together.
        return TOTAL_SIZE
    }

    class TimerViewHolder(
        private val context: Context,
        itemView: View,
        private val timerClickListener: ((minutes: Int) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Captured before any bind changes it, so a recycled holder that showed the first row can
         * go back to the layout's own colors.
         */
        private val defaultTextColors = itemView.timerText.textColors

        fun bind(item: TimerOption) {
            // Even positions get whiteThree and odd ones get white, so rows 0, 2 and 4 share a
            // color.
            if (adapterPosition % 2 == 0) {
                itemView.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.whiteThree)
                )
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            if (adapterPosition == 0) {
                itemView.timerText.setTextColor(ContextCompat.getColor(context, R.color.watermelon))
            } else {
                itemView.timerText.setTextColor(defaultTextColors)
            }
            itemView.timerText.text = item.timerText
            itemView.setOnClickListener { timerClickListener?.invoke(item.timeToSleepMinutes) }
        }
    }

    companion object {
        private const val TOTAL_SIZE = 6
    }
}
