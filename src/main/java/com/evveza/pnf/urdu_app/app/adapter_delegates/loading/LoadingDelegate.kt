/*
 * Injectable delegate, built with no dependencies, whose build returns the adapter delegate that
 * inflates item_loading for LoadingDataModel entries in a ListItem list.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.loading

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.adapter_delegates.BaseDelegate
import com.evveza.pnf.urdu_app.app.adapter_delegates.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import javax.inject.Inject

class LoadingDelegate @Inject constructor() : BaseDelegate<LoadingDataModel>() {
    override fun build(): AdapterDelegate<List<ListItem>> {
        // Inline list delegate from BaseDelegate, matching items of type LoadingDataModel
        return build<LoadingDataModel>(R.layout.item_loading)
    }
}
