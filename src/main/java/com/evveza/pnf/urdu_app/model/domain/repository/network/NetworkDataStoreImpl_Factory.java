/*
 * Builds NetworkDataStoreImpl instances for Dagger, giving each one a lazy handle to the
 * DhadApiService instead of the service itself.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDataStoreImpl_Factory implements Factory<NetworkDataStoreImpl> {
  private final Provider<DhadApiService> apiServiceProvider;

  public NetworkDataStoreImpl_Factory(Provider<DhadApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NetworkDataStoreImpl get() {
    // DoubleCheck.lazy defers the provider call until the data store first uses the API service
    // and then caches the service for that data store only. Each get() makes a new handle.
    return newInstance(DoubleCheck.lazy(apiServiceProvider));
  }

  public static NetworkDataStoreImpl_Factory create(Provider<DhadApiService> apiServiceProvider) {
    return new NetworkDataStoreImpl_Factory(apiServiceProvider);
  }

  public static NetworkDataStoreImpl newInstance(Lazy<DhadApiService> apiService) {
    return new NetworkDataStoreImpl(apiService);
  }
}
