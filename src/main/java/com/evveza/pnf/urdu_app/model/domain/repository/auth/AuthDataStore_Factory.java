/*
 * Builds AuthDataStore objects from a SharedPrefsStorage and a NetworkDataStore, both handed over
 * as Lazy wrappers. Each get() wraps the two stored providers in fresh DoubleCheck.lazy instances.
 * Neither dependency is requested until AuthDataStore first calls get on it, and each wrapper then
 * returns that same object on later calls.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.auth;

import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthDataStore_Factory implements Factory<AuthDataStore> {
  private final Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  private final Provider<NetworkDataStore> networkDataStoreProvider;

  public AuthDataStore_Factory(Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    this.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
    this.networkDataStoreProvider = networkDataStoreProvider;
  }

  @Override
  public AuthDataStore get() {
    // A new Lazy pair is made for each get(), so two AuthDataStore objects built here share cached
    // values only if the providers themselves do.
    return newInstance(DoubleCheck.lazy(sharedPrefsStorageProvider), DoubleCheck.lazy(networkDataStoreProvider));
  }

  public static AuthDataStore_Factory create(
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<NetworkDataStore> networkDataStoreProvider) {
    return new AuthDataStore_Factory(sharedPrefsStorageProvider, networkDataStoreProvider);
  }

  public static AuthDataStore newInstance(Lazy<SharedPrefsStorage> sharedPrefsStorage,
      Lazy<NetworkDataStore> networkDataStore) {
    return new AuthDataStore(sharedPrefsStorage, networkDataStore);
  }
}
