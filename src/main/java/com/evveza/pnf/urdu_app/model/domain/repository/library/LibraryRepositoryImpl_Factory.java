/*
 * Builds LibraryRepositoryImpl instances for the Dagger graph from two providers, one for the
 * library data source and one for the network data store. Each get() wraps both providers in new
 * lazy handles, so neither dependency is obtained until the repository first uses it. The static
 * newInstance accepts lazy handles a caller already holds and skips the providers.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.library;

import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.LibraryDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryRepositoryImpl_Factory implements Factory<LibraryRepositoryImpl> {
  private final Provider<LibraryDataSource> dataSourceProvider;

  private final Provider<NetworkDataStore> networkDataStoreProvider;

  public LibraryRepositoryImpl_Factory(Provider<LibraryDataSource> dataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.networkDataStoreProvider = networkDataStoreProvider;
  }

  @Override
  public LibraryRepositoryImpl get() {
    // Each DoubleCheck.lazy handle calls its provider at most once and then caches the result, but
    // a new handle is made on every get(), so two repositories built here do not share that cache.
    return newInstance(DoubleCheck.lazy(dataSourceProvider), DoubleCheck.lazy(networkDataStoreProvider));
  }

  public static LibraryRepositoryImpl_Factory create(
      Provider<LibraryDataSource> dataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    return new LibraryRepositoryImpl_Factory(dataSourceProvider, networkDataStoreProvider);
  }

  public static LibraryRepositoryImpl newInstance(Lazy<LibraryDataSource> dataSource,
      Lazy<NetworkDataStore> networkDataStore) {
    return new LibraryRepositoryImpl(dataSource, networkDataStore);
  }
}
