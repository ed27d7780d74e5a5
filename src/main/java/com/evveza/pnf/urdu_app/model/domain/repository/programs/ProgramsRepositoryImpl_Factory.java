/*
 * Builds ProgramsRepositoryImpl instances, wrapping the NetworkDataStore provider in a lazy handle
 * so the repository obtains the data store only when it first needs it.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.programs;

import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsRepositoryImpl_Factory implements Factory<ProgramsRepositoryImpl> {
  private final Provider<NetworkDataStore> networkDataStoreProvider;

  public ProgramsRepositoryImpl_Factory(Provider<NetworkDataStore> networkDataStoreProvider) {
    this.networkDataStoreProvider = networkDataStoreProvider;
  }

  @Override
  public ProgramsRepositoryImpl get() {
    // Because each call makes a new lazy handle, the provider is invoked at most once per
    // repository, and not at all if that repository never uses the network data store.
    return newInstance(DoubleCheck.lazy(networkDataStoreProvider));
  }

  public static ProgramsRepositoryImpl_Factory create(
      Provider<NetworkDataStore> networkDataStoreProvider) {
    return new ProgramsRepositoryImpl_Factory(networkDataStoreProvider);
  }

  public static ProgramsRepositoryImpl newInstance(Lazy<NetworkDataStore> networkDataStore) {
    return new ProgramsRepositoryImpl(networkDataStore);
  }
}
