/*
 * Builds a BillingManager for injection by handing a provided Context to
 * AppModule.provideBillingManager. create wires the module and provider, get runs the call, and
 * the static helper enforces a non-null result.
 */
package com.evveza.pnf.urdu_app.di.modules;

import android.content.Context;

import com.evveza.in_app_payments.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBillingManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    // Nothing is cached here, so each get() calls the module method again and may return a
    // separate BillingManager.
    return provideBillingManager(module, contextProvider.get());
  }

  public static AppModule_ProvideBillingManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBillingManagerFactory(module, contextProvider);
  }

  public static BillingManager provideBillingManager(AppModule instance, Context context) {
    // A null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideBillingManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
