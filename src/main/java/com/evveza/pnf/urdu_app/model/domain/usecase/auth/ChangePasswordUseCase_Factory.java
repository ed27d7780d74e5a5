/*
 * Supplies ChangePasswordUseCase objects. The constructor keeps both providers, and each get call
 * asks them right away for an auth repository and a scheduler set. It passes these to newInstance,
 * which calls the use case constructor. Whether the repository and schedulers are shared between
 * use cases depends on how the providers are bound, not on this class.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ChangePasswordUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(authRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ChangePasswordUseCase_Factory(authRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Builds a use case from resolved values, with no providers involved.
   */
  public static ChangePasswordUseCase newInstance(AuthRepository authRepository,
      AppSchedulers appSchedulers) {
    return new ChangePasswordUseCase(authRepository, appSchedulers);
  }
}
