/*
 * Supplies SignUpUseCase objects. get asks the stored auth repository and scheduler providers for
 * values and passes them to newInstance, which calls the use case constructor. Each call returns a
 * new use case, and the providers decide whether the two dependencies are shared.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SignUpUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public SignUpUseCase get() {
    return newInstance(authRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SignUpUseCase_Factory(authRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Creates the use case from values that are already resolved, without going through providers.
   */
  public static SignUpUseCase newInstance(AuthRepository authRepository,
      AppSchedulers appSchedulers) {
    return new SignUpUseCase(authRepository, appSchedulers);
  }
}
