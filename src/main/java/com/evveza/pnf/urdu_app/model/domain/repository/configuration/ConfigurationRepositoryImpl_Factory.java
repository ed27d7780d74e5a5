/*
 * Builds ConfigurationRepositoryImpl objects from a NetworkDataStore, a BillingManager and a
 * SharedPrefsStorage. Only the network store is deferred: get() wraps its provider in
 * DoubleCheck.lazy, while the billing manager and the prefs storage are pulled from their
 * providers right away. Building a repository therefore resolves BillingManager and
 * SharedPrefsStorage at once, but NetworkDataStore only when the repository first asks for it.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.configuration;

import com.evveza.in_app_payments.BillingManager;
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
public final class ConfigurationRepositoryImpl_Factory implements Factory<ConfigurationRepositoryImpl> {
  private final Provider<NetworkDataStore> networkDataStoreProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  public ConfigurationRepositoryImpl_Factory(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider) {
    this.networkDataStoreProvider = networkDataStoreProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
  }

  @Override
  public ConfigurationRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Lazy wrapper is made first, then
    // BillingManager and SharedPrefsStorage are requested in that order.
    return newInstance(DoubleCheck.lazy(networkDataStoreProvider), billingManagerProvider.get(), sharedPrefsStorageProvider.get());
  }

  public static ConfigurationRepositoryImpl_Factory create(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider) {
    return new ConfigurationRepositoryImpl_Factory(networkDataStoreProvider, billingManagerProvider, sharedPrefsStorageProvider);
  }

  public static ConfigurationRepositoryImpl newInstance(Lazy<NetworkDataStore> networkDataStore,
      BillingManager billingManager, SharedPrefsStorage sharedPrefsStorage) {
    return new ConfigurationRepositoryImpl(networkDataStore, billingManager, sharedPrefsStorage);
  }
}
