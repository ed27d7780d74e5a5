/*
 * Lists categories for selection. It wires the category delegate's click callback to
 * itemClickListener and keeps the delegate's filter mode in step with categoryFilterMode.
 */
package com.evveza.pnf.urdu_app.app.select_category

import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDelegate
import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDelegate
import com.evveza.pnf.urdu_app.components.lazy_loading.LazyLoadableAdapter
import com.evveza.pnf.urdu_app.model.domain.pojo.CategoryFilterMode
import javax.inject.Inject

class SelectCategoryAdapter @Inject constructor(
    private val categoryDelegateBuilder: CategoryDelegate,
    loadingDelegateBuilder: LoadingDelegate
) : LazyLoadableAdapter(loadingDelegateBuilder) {

    var categoryFilterMode: CategoryFilterMode? = null
        set(value) {
            field = value
            categoryDelegateBuilder.categoryFilterMode = value
        }

    init {
        // The lambda reads itemClickListener only when a click happens, so the listener can be
        // assigned after construction; clicks before then are dropped.
        categoryDelegateBuilder.listener = {
            itemClickListener?.invoke(it.id, it.name)
        }
        delegatesManager.addDelegate(categoryDelegateBuilder.build())
    }

    var itemClickListener: ((
        id: Int,
        name: String
    ) -> Unit)? = null
}
