/*
 * Builds BookRepositoryImpl objects from a BooksDataSource and a NetworkDataStore, passing both as
 * Lazy wrappers. get() wraps each stored provider in DoubleCheck.lazy. Neither the database source
 * nor the network store is fetched until the repository first uses it, and after that each wrapper
 * returns the value it got first.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.books;

import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookRepositoryImpl_Factory implements Factory<BookRepositoryImpl> {
  private final Provider<BooksDataSource> dataSourceProvider;

  private final Provider<NetworkDataStore> networkDataStoreProvider;

  public BookRepositoryImpl_Factory(Provider<BooksDataSource> dataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.networkDataStoreProvider = networkDataStoreProvider;
  }

  @Override
  public BookRepositoryImpl get() {
    return newInstance(DoubleCheck.lazy(dataSourceProvider), DoubleCheck.lazy(networkDataStoreProvider));
  }

  public static BookRepositoryImpl_Factory create(Provider<BooksDataSource> dataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    return new BookRepositoryImpl_Factory(dataSourceProvider, networkDataStoreProvider);
  }

  // Takes Lazy values rather than providers, so a caller outside the factory can supply its own
  // deferred dependencies.
  public static BookRepositoryImpl newInstance(Lazy<BooksDataSource> dataSource,
      Lazy<NetworkDataStore> networkDataStore) {
    return new BookRepositoryImpl(dataSource, networkDataStore);
  }
}
