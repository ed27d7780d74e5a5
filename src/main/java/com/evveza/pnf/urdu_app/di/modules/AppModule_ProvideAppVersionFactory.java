/*
 * Supplies the String produced by AppModule.provideAppVersion. get() reads a Context from its
 * provider and passes it, with the module, to the static helper, which rejects a null result.
 */
package com.evveza.pnf.urdu_app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppVersionFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Not cached: each call fetches the Context again and reruns the module method.
    return provideAppVersion(module, contextProvider.get());
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppVersionFactory(module, contextProvider);
  }

  public static String provideAppVersion(AppModule instance, Context context) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAppVersion(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
