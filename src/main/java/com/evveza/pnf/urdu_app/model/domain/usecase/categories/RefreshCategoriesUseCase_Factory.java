/*
 * Supplies RefreshCategoriesUseCase instances. get asks a categories repository provider and an
 * app schedulers provider for their values, then hands them to newInstance for construction.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.categories;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class keeps only the two providers and no built use case, so get never returns an earlier
 * object.
 */
public final class RefreshCategoriesUseCase_Factory implements Factory<RefreshCategoriesUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public RefreshCategoriesUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public RefreshCategoriesUseCase get() {
    return newInstance(categoriesRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static RefreshCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new RefreshCategoriesUseCase_Factory(categoriesRepositoryProvider, appSchedulersProvider);
  }

  /**
   * This is the same constructor call that get uses, open to callers that already hold both
   * dependencies and need no providers.
   */
  public static RefreshCategoriesUseCase newInstance(CategoriesRepository categoriesRepository,
      AppSchedulers appSchedulers) {
    return new RefreshCategoriesUseCase(categoriesRepository, appSchedulers);
  }
}
