/*
 * Dagger factory for CategoriesDataSource. get() pulls the categories repository, database and
 * schedulers from their providers and builds a new instance on each call, with no laziness or
 * caching.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDataSource_Factory implements Factory<CategoriesDataSource> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<DhadDb> databaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public CategoriesDataSource_Factory(Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<DhadDb> databaseProvider, Provider<AppSchedulers> appSchedulersProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public CategoriesDataSource get() {
    // Dependencies are fetched again on every call, so each new data source gets whatever the
    // providers return at that moment.
    return newInstance(categoriesRepositoryProvider.get(), databaseProvider.get(), appSchedulersProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so nothing is built until get().
   */
  public static CategoriesDataSource_Factory create(Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<DhadDb> databaseProvider, Provider<AppSchedulers> appSchedulersProvider) {
    return new CategoriesDataSource_Factory(categoriesRepositoryProvider, databaseProvider, appSchedulersProvider);
  }

  /**
   * Builds from ready values and bypasses the providers.
   */
  public static CategoriesDataSource newInstance(CategoriesRepository categoriesRepository, DhadDb database,
      AppSchedulers appSchedulers) {
    return new CategoriesDataSource(categoriesRepository, database, appSchedulers);
  }
}
