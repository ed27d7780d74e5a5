/*
 * Creates UserRepositoryImpl objects from a user data source provider and a network data store
 * provider. get wraps both providers with DoubleCheck.lazy and passes them to newInstance. As a
 * result, neither dependency is obtained while the repository is being built. Each one is fetched
 * on its first use by that repository and then reused.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.user;

import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.UserDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<NetworkDataStore> networkDataStoreProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.networkDataStoreProvider = networkDataStoreProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(DoubleCheck.lazy(userDataSourceProvider), DoubleCheck.lazy(networkDataStoreProvider));
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    return new UserRepositoryImpl_Factory(userDataSourceProvider, networkDataStoreProvider);
  }

  /**
   * Accepts Lazy handles directly, so a caller can supply its own deferred values instead of
   * providers.
   */
  public static UserRepositoryImpl newInstance(Lazy<UserDataSource> userDataSource,
      Lazy<NetworkDataStore> networkDataStore) {
    return new UserRepositoryImpl(userDataSource, networkDataStore);
  }
}
