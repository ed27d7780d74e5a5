/*
 * Builds CategoriesRepositoryImpl objects from a CategoriesDataSource and a NetworkDataStore, both
 * deferred through Lazy wrappers. The constructor only stores the two providers. Each get() call
 * wraps them in new DoubleCheck.lazy instances and hands them to the repository, so creating a
 * repository touches neither the data source nor the network store until the repository reads
 * them.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.categories;

import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.CategoriesDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  private final Provider<CategoriesDataSource> dataSourceProvider;

  private final Provider<NetworkDataStore> networkDataStoreProvider;

  public CategoriesRepositoryImpl_Factory(Provider<CategoriesDataSource> dataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.networkDataStoreProvider = networkDataStoreProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // The Lazy arguments follow the constructor's order: data source first, then network store.
    return newInstance(DoubleCheck.lazy(dataSourceProvider), DoubleCheck.lazy(networkDataStoreProvider));
  }

  public static CategoriesRepositoryImpl_Factory create(
      Provider<CategoriesDataSource> dataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    return new CategoriesRepositoryImpl_Factory(dataSourceProvider, networkDataStoreProvider);
  }

  public static CategoriesRepositoryImpl newInstance(Lazy<CategoriesDataSource> dataSource,
      Lazy<NetworkDataStore> networkDataStore) {
    return new CategoriesRepositoryImpl(dataSource, networkDataStore);
  }
}
