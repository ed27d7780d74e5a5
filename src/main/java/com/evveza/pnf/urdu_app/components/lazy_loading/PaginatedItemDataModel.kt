package com.evveza.pnf.urdu_app.components.lazy_loading

import com.evveza.pnf.urdu_app.app.adapter_delegates.ListItem

/**
 * One row of a paged list. Implementations define equals for identity and isContentsSame for a
 * rebind, as ListItem.DIFF_CALLBACK compares them.
 */
interface PaginatedItemDataModel : ListItem
