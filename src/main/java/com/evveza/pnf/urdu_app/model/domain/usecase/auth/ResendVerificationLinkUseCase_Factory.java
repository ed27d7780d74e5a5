/*
 * Creates ResendVerificationLinkUseCase objects from an auth repository provider and a scheduler
 * provider. Both providers are resolved inside get, not at construction, so creating this factory
 * fetches nothing. The fetched values then pass through newInstance into the use case constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendVerificationLinkUseCase_Factory implements Factory<ResendVerificationLinkUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ResendVerificationLinkUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ResendVerificationLinkUseCase get() {
    // A fresh use case is built on each call; any sharing of the repository or schedulers comes
    // only from the providers.
    return newInstance(authRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static ResendVerificationLinkUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ResendVerificationLinkUseCase_Factory(authRepositoryProvider, appSchedulersProvider);
  }

  public static ResendVerificationLinkUseCase newInstance(AuthRepository authRepository,
      AppSchedulers appSchedulers) {
    return new ResendVerificationLinkUseCase(authRepository, appSchedulers);
  }
}
