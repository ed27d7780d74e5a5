/*
 * Contract for items shown through the delegates, plus a shared DiffUtil callback that decides
 * identity with equals and content with isContentsSame.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates

import androidx.recyclerview.widget.DiffUtil

interface ListItem {
    fun isContentsSame(other: Any?): Boolean

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(
                old: ListItem,
                new: ListItem
            ): Boolean {
                // An implementation that keeps the default equals is matched only by reference.
                return old == new
            }

            override fun areContentsTheSame(
                old: ListItem,
                new: ListItem
            ): Boolean {
                return old.isContentsSame(new)
            }
        }
    }
}
