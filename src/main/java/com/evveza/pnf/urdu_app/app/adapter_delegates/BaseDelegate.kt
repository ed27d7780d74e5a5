/*
 * Base for RecyclerView adapter delegates built with the AdapterDelegates DSL. A subclass
 * implements build() by calling the protected build with its item type and layout, then overrides
 * the hooks to set up each holder once and to bind each item. Both hooks do nothing by default.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates

import android.view.View

import androidx.annotation.LayoutRes

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

abstract class BaseDelegate<T : ListItem> {

    /**
     * Builds a delegate for items of type [K] inflated from [layoutRes],
     * forwarding view creation and binding to [onCreateView] and [onBindView].
     */
    protected inline fun <reified K : T> build(@LayoutRes layoutRes: Int): AdapterDelegate<List<ListItem>> {
        return adapterDelegate<K, ListItem>(layoutRes) {
            // The DSL holder is typed for K, but the hook expects T. Because K is a subtype of T,
            // this cast holds, and it runs once when the holder is created.
            @Suppress("UNCHECKED_CAST")
            this@BaseDelegate.onCreateView(this as AdapterDelegateViewHolder<T>)

            bind {
                this@BaseDelegate.onBindView(itemView, item, adapterPosition)
            }
        }
    }

    abstract fun build(): AdapterDelegate<List<ListItem>>

    open fun onBindView(itemView: View, item: T, position: Int) {}

    open fun onCreateView(viewHolder: AdapterDelegateViewHolder<T>) {}
}
