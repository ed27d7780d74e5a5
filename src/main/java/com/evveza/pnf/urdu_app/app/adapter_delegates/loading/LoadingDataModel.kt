/*
 * Single list item for a loading row; only LoadingDataModel matches it, for both equality and
 * contents.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.loading

import com.evveza.pnf.urdu_app.app.adapter_delegates.ListItem

object LoadingDataModel : ListItem {

    override fun equals(other: Any?): Boolean {
        return other is LoadingDataModel
    }
    override fun isContentsSame(other: Any?): Boolean {
        return other is LoadingDataModel
    }
}
