/*
 * Supplies a Fetch download client by passing a provided Context to
 * AppModule.provideDownloadManager and requiring the result to be non-null.
 */
package com.evveza.pnf.urdu_app.di.modules;

import android.content.Context;

import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadManagerFactory implements Factory<Fetch> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloadManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Fetch get() {
    // The Context is requested on each call, and the module method runs again each time; this
    // class holds no Fetch instance.
    return provideDownloadManager(module, contextProvider.get());
  }

  public static AppModule_ProvideDownloadManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadManagerFactory(module, contextProvider);
  }

  public static Fetch provideDownloadManager(AppModule instance, Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDownloadManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
