/*
 * Produces CheckIfUserIsLoggedInUseCase objects from an auth repository provider and a scheduler
 * provider. get resolves both providers immediately and hands the results to newInstance, and each
 * call creates a new use case object. The create method and the public constructor set up the same
 * two fields.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfUserIsLoggedInUseCase_Factory implements Factory<CheckIfUserIsLoggedInUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public CheckIfUserIsLoggedInUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public CheckIfUserIsLoggedInUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked before the
    // scheduler provider; if either throws, no use case is created.
    return newInstance(authRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static CheckIfUserIsLoggedInUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new CheckIfUserIsLoggedInUseCase_Factory(authRepositoryProvider, appSchedulersProvider);
  }

  public static CheckIfUserIsLoggedInUseCase newInstance(AuthRepository authRepository,
      AppSchedulers appSchedulers) {
    return new CheckIfUserIsLoggedInUseCase(authRepository, appSchedulers);
  }
}
