/*
 * Supplies GetLibraryCategoriesWithPaginationUseCase instances from a categories repository
 * provider and an app schedulers provider, with get resolving both and newInstance doing the
 * construction.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.categories;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLibraryCategoriesWithPaginationUseCase_Factory<T> implements Factory<GetLibraryCategoriesWithPaginationUseCase<T>> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public GetLibraryCategoriesWithPaginationUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetLibraryCategoriesWithPaginationUseCase<T> get() {
    // The repository is requested before the schedulers. Each call resolves both again and returns
    // a fresh use case rather than a cached one.
    return newInstance(categoriesRepositoryProvider.get(), appSchedulersProvider.get());
  }

  /**
   * T is fixed by the caller's target type here, since no argument mentions it. The returned
   * factory and every use case it makes then share that T.
   */
  public static <T> GetLibraryCategoriesWithPaginationUseCase_Factory<T> create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new GetLibraryCategoriesWithPaginationUseCase_Factory<T>(categoriesRepositoryProvider, appSchedulersProvider);
  }

  public static <T> GetLibraryCategoriesWithPaginationUseCase<T> newInstance(
      CategoriesRepository categoriesRepository, AppSchedulers appSchedulers) {
    return new GetLibraryCategoriesWithPaginationUseCase<T>(categoriesRepository, appSchedulers);
  }
}
