/*
 * Supplies a ConnectivityManager by passing the Context from its provider to
 * AppModule.provideConnectivityManager. get() reads the context and calls the module again each
 * time, keeping no result. The static methods let a caller build the factory or run the provision
 * directly.
 */
package com.evveza.pnf.urdu_app.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AppModule instance,
      Context context) {
    // If the module returns null, this throws NullPointerException with the message, instead of
    // failing later where the value is used.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
