/*
 * Makes ConfirmResetCodeUseCase objects on demand. The providers stored at construction are
 * queried inside get, and the resulting auth repository and schedulers go to newInstance, which
 * forwards them to the use case constructor. Each get call produces a separate use case.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmResetCodeUseCase_Factory implements Factory<ConfirmResetCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ConfirmResetCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ConfirmResetCodeUseCase get() {
    return newInstance(authRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static ConfirmResetCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ConfirmResetCodeUseCase_Factory(authRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Lets a caller that already holds an auth repository and schedulers create the use case
   * directly.
   */
  public static ConfirmResetCodeUseCase newInstance(AuthRepository authRepository,
      AppSchedulers appSchedulers) {
    return new ConfirmResetCodeUseCase(authRepository, appSchedulers);
  }
}
