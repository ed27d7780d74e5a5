/*
 * Supplies GetAllCategoriesWithPaginationUseCase instances from a categories repository provider
 * and an app schedulers provider. get resolves both and forwards them to newInstance, which calls
 * the constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.categories;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter T is only carried through to the use case. No field or argument of the
 * factory depends on it, so one factory shape serves any T.
 */
public final class GetAllCategoriesWithPaginationUseCase_Factory<T> implements Factory<GetAllCategoriesWithPaginationUseCase<T>> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public GetAllCategoriesWithPaginationUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetAllCategoriesWithPaginationUseCase<T> get() {
    // A new use case is built on every call, so two callers never share one instance through this
    // factory.
    return newInstance(categoriesRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static <T> GetAllCategoriesWithPaginationUseCase_Factory<T> create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new GetAllCategoriesWithPaginationUseCase_Factory<T>(categoriesRepositoryProvider, appSchedulersProvider);
  }

  public static <T> GetAllCategoriesWithPaginationUseCase<T> newInstance(
      CategoriesRepository categoriesRepository, AppSchedulers appSchedulers) {
    return new GetAllCategoriesWithPaginationUseCase<T>(categoriesRepository, appSchedulers);
  }
}
