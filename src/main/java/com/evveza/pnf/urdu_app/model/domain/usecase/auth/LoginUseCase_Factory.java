/*
 * Creates LoginUseCase objects from three providers: an auth repository, a refresh-user use case
 * and schedulers. get resolves all three eagerly and passes them to newInstance, which calls the
 * use case constructor. Because the refresh-user use case comes from its own provider, building a
 * login use case also obtains that use case and anything its provider needs.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.auth;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.RefreshUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public LoginUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public LoginUseCase get() {
    // The resolution order is auth repository, then refresh-user use case, then schedulers. If any
    // of the three providers throws, get throws and no login use case exists.
    return newInstance(authRepositoryProvider.get(), refreshUserUseCaseProvider.get(), appSchedulersProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new LoginUseCase_Factory(authRepositoryProvider, refreshUserUseCaseProvider, appSchedulersProvider);
  }

  /**
   * The argument order here must match the LoginUseCase constructor, which takes the repository
   * first and the schedulers last.
   */
  public static LoginUseCase newInstance(AuthRepository authRepository,
      RefreshUserUseCase refreshUserUseCase, AppSchedulers appSchedulers) {
    return new LoginUseCase(authRepository, refreshUserUseCase, appSchedulers);
  }
}
