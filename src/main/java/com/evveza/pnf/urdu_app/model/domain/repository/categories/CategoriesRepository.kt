/*
 * Declares category access: paged lists of all or library-only categories mapped to a caller type
 * T, a loading-state stream, and network refresh by offset and limit.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.categories

import androidx.paging.PagedList

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.repository.State

import io.reactivex.Observable
import io.reactivex.Single

interface CategoriesRepository {
    fun <T> allCategories(
        pageSize: Int,
        mapper: (Category) -> T,
        getCategoryId: (T) -> Int
    ): Observable<PagedList<T>>

    fun <T> libraryCategories(
        pageSize: Int,
        mapper: (Category) -> T,
        getCategoryId: (T) -> Int
    ): Observable<PagedList<T>>

    fun getState(): Observable<State>
    /**
     * The boundary callback drives this with offset set to the stored row count.
     */
    fun refresh(offset: Int, limit: Int): Single<Unit>
    fun invalidate()
}
