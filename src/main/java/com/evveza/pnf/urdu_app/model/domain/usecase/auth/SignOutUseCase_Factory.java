/*
 * Builds SignOutUseCase objects, which need three things: an auth repository, the DhadDb database
 * and schedulers. The constructor stores one provider for each. get resolves all three eagerly and
 * passes them to newInstance, which forwards them to the use case constructor. Each get call
 * yields a separate use case.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DhadDb> dbProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SignOutUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<DhadDb> dbProvider, Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dbProvider = dbProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public SignOutUseCase get() {
    // The database comes from its own provider, so building a sign-out use case also resolves a
    // DhadDb from that provider before the use case exists.
    return newInstance(authRepositoryProvider.get(), dbProvider.get(), appSchedulersProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<DhadDb> dbProvider, Provider<AppSchedulers> appSchedulersProvider) {
    return new SignOutUseCase_Factory(authRepositoryProvider, dbProvider, appSchedulersProvider);
  }

  /**
   * The parameter order is repository, database, schedulers, and get uses the same order.
   */
  public static SignOutUseCase newInstance(AuthRepository authRepository, DhadDb db,
      AppSchedulers appSchedulers) {
    return new SignOutUseCase(authRepository, db, appSchedulers);
  }
}
