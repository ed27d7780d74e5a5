/*
 * Supplies InvalidateCategoriesUseCase instances by pulling a categories repository and app
 * schedulers from their providers in get and passing them to newInstance.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.categories;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidateCategoriesUseCase_Factory implements Factory<InvalidateCategoriesUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Stores the providers without calling them, so a provider that fails only fails once get is
   * first called.
   */
  public InvalidateCategoriesUseCase_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public InvalidateCategoriesUseCase get() {
    // Every call builds a separate use case from whatever the two providers return at that moment.
    return newInstance(categoriesRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static InvalidateCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new InvalidateCategoriesUseCase_Factory(categoriesRepositoryProvider, appSchedulersProvider);
  }

  public static InvalidateCategoriesUseCase newInstance(
      CategoriesRepository categoriesRepository, AppSchedulers appSchedulers) {
    return new InvalidateCategoriesUseCase(categoriesRepository, appSchedulers);
  }
}
