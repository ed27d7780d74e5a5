/*
 * Returns the download directory path as a String from AppModule.provideDownloadDirectoryPath, fed
 * a Context from its provider.
 */
package com.evveza.pnf.urdu_app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadDirectoryPathFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloadDirectoryPathFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Evaluated afresh on each get(); nothing is stored.
    return provideDownloadDirectoryPath(module, contextProvider.get());
  }

  public static AppModule_ProvideDownloadDirectoryPathFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadDirectoryPathFactory(module, contextProvider);
  }

  /**
   * A null path from the module becomes a NullPointerException with the message below, so injected
   * path strings are never null.
   */
  public static String provideDownloadDirectoryPath(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDownloadDirectoryPath(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
