/*
 * Creates AuthorizationInterceptor objects from a provider of SharedPrefsStorage, resolving the
 * storage eagerly in get() and passing it straight to the constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  public AuthorizationInterceptor_Factory(Provider<SharedPrefsStorage> sharedPrefsStorageProvider) {
    this.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // The provider is called on every get(), so each interceptor receives whatever instance the
    // provider yields at that moment, and nothing is cached in this factory.
    return newInstance(sharedPrefsStorageProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider) {
    return new AuthorizationInterceptor_Factory(sharedPrefsStorageProvider);
  }

  public static AuthorizationInterceptor newInstance(SharedPrefsStorage sharedPrefsStorage) {
    return new AuthorizationInterceptor(sharedPrefsStorage);
  }
}
