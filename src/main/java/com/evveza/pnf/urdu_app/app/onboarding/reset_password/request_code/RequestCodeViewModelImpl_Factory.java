/*
 * Creates RequestCodeViewModelImpl objects. get takes a reset-password-code use case from its
 * provider, builds the view model with it through newInstance, then writes the schedulers field
 * through BaseViewModel_MembersInjector. The factory holds one provider for each of the two
 * dependencies.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCodeViewModelImpl_Factory implements Factory<RequestCodeViewModelImpl> {
  private final Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public RequestCodeViewModelImpl_Factory(
      Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.requestResetPasswordCodeUseCaseProvider = requestResetPasswordCodeUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public RequestCodeViewModelImpl get() {
    // Only the use case goes through the constructor; the schedulers provider is asked separately
    // on the next line, after the object exists.
    RequestCodeViewModelImpl instance = newInstance(requestResetPasswordCodeUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static RequestCodeViewModelImpl_Factory create(
      Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new RequestCodeViewModelImpl_Factory(requestResetPasswordCodeUseCaseProvider, appSchedulersProvider);
  }

  /**
   * The view model returned here has no schedulers yet, and stays that way until
   * injectAppSchedulers runs on it.
   */
  public static RequestCodeViewModelImpl newInstance(
      RequestResetPasswordCodeUseCase requestResetPasswordCodeUseCase) {
    return new RequestCodeViewModelImpl(requestResetPasswordCodeUseCase);
  }
}
