/*
 * Builds LoginViewModelImpl instances: the constructor receives the login use case, and the
 * AppSchedulers member declared on the base view model is set right after through the base class's
 * injector.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelImpl_Factory implements Factory<LoginViewModelImpl> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public LoginViewModelImpl_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public LoginViewModelImpl get() {
    LoginViewModelImpl instance = newInstance(loginUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static LoginViewModelImpl_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new LoginViewModelImpl_Factory(loginUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Constructor-only path, so objects made here have no schedulers until injectAppSchedulers is
   * applied.
   */
  public static LoginViewModelImpl newInstance(LoginUseCase loginUseCase) {
    return new LoginViewModelImpl(loginUseCase);
  }
}
