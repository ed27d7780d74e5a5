/*
 * Provides RequestResetPasswordCodeUseCase objects. The auth repository and scheduler providers
 * are stored once. Each get call resolves them and passes the values through newInstance to the
 * use case constructor, so every call returns a separate use case.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestResetPasswordCodeUseCase_Factory implements Factory<RequestResetPasswordCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public RequestResetPasswordCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public RequestResetPasswordCodeUseCase get() {
    return newInstance(authRepositoryProvider.get(), appSchedulersProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor; it only forwards the two providers.
   */
  public static RequestResetPasswordCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new RequestResetPasswordCodeUseCase_Factory(authRepositoryProvider, appSchedulersProvider);
  }

  public static RequestResetPasswordCodeUseCase newInstance(AuthRepository authRepository,
      AppSchedulers appSchedulers) {
    return new RequestResetPasswordCodeUseCase(authRepository, appSchedulers);
  }
}
