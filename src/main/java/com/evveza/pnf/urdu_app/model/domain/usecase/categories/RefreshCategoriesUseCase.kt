/*
 * Asks the categories repository to refresh with a caller-chosen limit and returns its Single,
 * subscribed on the disk IO scheduler.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.categories

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository
import com.evveza.pnf.urdu_app.model.domain.usecase.BaseUseCase
import io.reactivex.Single
import javax.inject.Inject

class RefreshCategoriesUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    appSchedulers: AppSchedulers
) : BaseUseCase(appSchedulers) {

    fun execute(limit: Int): Single<Unit> {
        // The first argument is fixed at 0, so callers pick only the limit. For example,
        // execute(20) calls refresh(0, 20).
        return categoriesRepository.refresh(0, limit)
            .subscribeOn(appSchedulers.diskIO)
    }
}
