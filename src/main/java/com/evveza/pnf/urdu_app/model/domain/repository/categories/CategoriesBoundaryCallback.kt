/*
 * Extends a paged category list from the network when the local store runs out. Paging calls
 * onZeroItemsLoaded and onItemAtEndLoaded, and each runs through a PagingRequestHelper so only one
 * request per type is active at a time. Each request calls the repository's refresh with an offset
 * equal to the stored row count, maps the outcome onto the helper callback, and adds the
 * subscription to the shared bag, whose owner disposes it.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.categories

import androidx.paging.PagedList
import androidx.paging.PagingRequestHelper

import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.CategoriesDataSource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.Executors

internal class CategoriesBoundaryCallback<T>(
    private val categoryRepository: CategoriesRepository,
    private val categoriesDataSource: CategoriesDataSource,
    private val pageSize: Int,
    private val bag: CompositeDisposable,
    private val getCategoryId: (T) -> Int?
) : PagedList.BoundaryCallback<T>() {

    private val helper = PagingRequestHelper(Executors.newSingleThreadExecutor())

    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            // The store can already hold rows while the paged list shows none; recording success
            // then frees the INITIAL slot without a network call.
            if (categoriesDataSource.getStoredItemCount() == 0) {
                val offset = 0
                loadCategories(offset, it)
            } else {
                it.recordSuccess()
            }
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            // With 40 stored rows and pageSize 20, this requests offset 40 with limit 20.
            val offset: Int = categoriesDataSource.getStoredItemCount()
            loadCategories(offset, it)
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: T) {
        // ignored, since we only ever append to what's in the DB
    }

    private fun loadCategories(offset: Int, callback: PagingRequestHelper.Request.Callback) {
        categoryRepository.refresh(offset, pageSize)
            .subscribe { result, throwable ->
                result?.let { callback.recordSuccess() }
                // Recording the failure marks the request failed and frees its slot in the helper.
                throwable?.let { callback.recordFailure(it) }
            }.addTo(bag)
    }
}
