/*
 * Creates CheckUnauthorizedAccessInterceptor objects from two providers, one for the auth
 * repository and one for the DhadDb database. get() resolves both at once and passes them in the
 * same order to the constructor, while create() and newInstance() are the static entry points for
 * wiring with providers or with ready instances.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUnauthorizedAccessInterceptor_Factory implements Factory<CheckUnauthorizedAccessInterceptor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DhadDb> dbProvider;

  public CheckUnauthorizedAccessInterceptor_Factory(
      Provider<AuthRepository> authRepositoryProvider, Provider<DhadDb> dbProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public CheckUnauthorizedAccessInterceptor get() {
    // Both dependencies are resolved immediately, in argument order, so a failure building the
    // auth repository surfaces before the database provider is called.
    return newInstance(authRepositoryProvider.get(), dbProvider.get());
  }

  public static CheckUnauthorizedAccessInterceptor_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<DhadDb> dbProvider) {
    return new CheckUnauthorizedAccessInterceptor_Factory(authRepositoryProvider, dbProvider);
  }

  public static CheckUnauthorizedAccessInterceptor newInstance(AuthRepository authRepository,
      DhadDb db) {
    return new CheckUnauthorizedAccessInterceptor(authRepository, db);
  }
}
