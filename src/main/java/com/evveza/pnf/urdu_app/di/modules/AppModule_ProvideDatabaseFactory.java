/*
 * Produces the DhadDb by calling AppModule.provideDatabase with a Context from its provider and
 * checking that the result is not null.
 */
package com.evveza.pnf.urdu_app.di.modules;

import android.content.Context;

import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<DhadDb> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DhadDb get() {
    // Every get() repeats the module call; this class keeps no instance between calls.
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * Static so callers holding a module and a Context can build the database without a Provider; it
   * throws NullPointerException if the module returns null.
   */
  public static DhadDb provideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
