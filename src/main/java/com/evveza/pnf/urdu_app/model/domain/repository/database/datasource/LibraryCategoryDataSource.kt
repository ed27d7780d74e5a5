/*
 * Serves an in-memory list to the Paging library as a positional data source, so a fixed list can
 * back a paged adapter. The factory hands each new data source the same list, and the data source
 * answers initial and range loads by slicing that list.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

class LibraryCategoryDataSource<T>(private val items: List<T>) : androidx.paging.DataSource.Factory<Int, T>() {

    override fun create(): androidx.paging.DataSource<Int, T> {
        return FakeDataSource(items)
    }

    /**
     * Each load is a subList view of items, so the pages share the list's elements. An empty list
     * yields a total count of zero and empty pages.
     */
    class FakeDataSource<T>(var items: List<T>) : PositionalDataSource<T>() {
        override fun loadRange(params: LoadRangeParams,
                               callback: LoadRangeCallback<T>) {
            // The end index is clamped to the list size. For example, with 50 items, startPosition
            // 40 and loadSize 20, the slice is 40 until 50.
            callback.onResult(items.subList(params.startPosition, minOf(params.startPosition + params.loadSize, items.size)))
        }

        override fun loadInitial(params: LoadInitialParams,
                                 callback: LoadInitialCallback<T>) {
            val totalCount = items.size
            // The Paging helpers keep position plus loadSize within totalCount, so the subList
            // call below stays in range.
            val position = computeInitialLoadPosition(params, totalCount)
            val loadSize = computeInitialLoadSize(params, position,
                    totalCount)

            callback.onResult(items.subList(position,
                    position + loadSize), position, totalCount)


        }
    }

}
