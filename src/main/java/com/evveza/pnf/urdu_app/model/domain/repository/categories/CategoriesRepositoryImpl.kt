package com.evveza.pnf.urdu_app.model.domain.repository.categories

import androidx.paging.PagedList

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Category
import com.evveza.pnf.urdu_app.model.domain.repository.State
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.CategoriesDataSource
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.categories.CategoriesRequestBody

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategoriesRepositoryImpl @Inject constructor(
    private val dataSourceProvider: Lazy<CategoriesDataSource>,
    private val networkDataStoreProvider: Lazy<NetworkDataStore>
) : CategoriesRepository {

    /**
     * Both dependencies are resolved on first use, not at injection time.
     */
    private val networkDataStore by lazy { networkDataStoreProvider.get() }
    private val dataSource by lazy { dataSourceProvider.get() }

    /**
     * The subject starts as IDLE and replays the latest state to each new subscriber.
     */
    private val stateSubject = BehaviorSubject.createDefault(State.IDLE)
    private val state: Observable<State> = stateSubject

    /**
     * State of the repository.
     */
    override fun getState(): Observable<State> = state

    /**
     * Provides list of all categories.
     * [pageSize] number of items max per page.
     * [mapper] the view mapper.
     * [getCategoryId] provides category id for selection purpose.
     */
    override fun <T> allCategories(
        pageSize: Int,
        mapper: (Category) -> T,
        getCategoryId: (T) -> Int
    ): Observable<PagedList<T>> {
        return dataSource.allCategories(pageSize, mapper, getCategoryId)
    }

    /**
     * Provides list of library-only categories.
     * [pageSize] number of items max per page.
     * [mapper] the view mapper.
     * [getCategoryId] provides category id for selection purpose.
     */
    override fun <T> libraryCategories(
        pageSize: Int,
        mapper: (Category) -> T,
        getCategoryId: (T) -> Int
    ): Observable<PagedList<T>> {
        return dataSource.libraryCategories(pageSize, mapper, getCategoryId)
    }

    /**
     * Refresh categories.
     * [offset] from which item to retrieve from data-source.
     * [limit] number of categories to get max.
     */
    override fun refresh(offset: Int, limit: Int): Single<Unit> {
        // The constructor takes limit before offset.
        val requestBody = CategoriesRequestBody(limit, offset)
        return networkDataStore.getCategories(requestBody)
            .map { response ->
                if (!response.isFromCache) {
                    // we only need to insert into database if response is from network only.
                    dataSource.insert(response.resource.data.rows)
                }
                // The result is mapped to Unit, so callers only learn that the fetch completed.
                return@map
            }
            .doOnSubscribe {
                // No LOADING state is emitted and no request is made until something subscribes.
                // Each subscription fetches again.
                stateSubject.onNext(State.LOADING)
            }
            .doOnSuccess {
                stateSubject.onNext(State.IDLE)
            }
            .doOnError { t: Throwable? ->
                val error = State.ERROR
                error.payload = t
                stateSubject.onNext(error)
            }
    }

    override fun invalidate() {
        dataSource.invalidate()
    }
}
