/*
 * Supplies CheckConnectivityInterceptor instances to Dagger, passing each one the
 * ConnectivityManager obtained from its provider.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckConnectivityInterceptor_Factory implements Factory<CheckConnectivityInterceptor> {
  private final Provider<ConnectivityManager> connManProvider;

  public CheckConnectivityInterceptor_Factory(Provider<ConnectivityManager> connManProvider) {
    this.connManProvider = connManProvider;
  }

  @Override
  public CheckConnectivityInterceptor get() {
    // The manager is fetched eagerly on each call rather than through a lazy handle, and every
    // call builds a new interceptor.
    return newInstance(connManProvider.get());
  }

  public static CheckConnectivityInterceptor_Factory create(
      Provider<ConnectivityManager> connManProvider) {
    return new CheckConnectivityInterceptor_Factory(connManProvider);
  }

  public static CheckConnectivityInterceptor newInstance(ConnectivityManager connMan) {
    return new CheckConnectivityInterceptor(connMan);
  }
}
