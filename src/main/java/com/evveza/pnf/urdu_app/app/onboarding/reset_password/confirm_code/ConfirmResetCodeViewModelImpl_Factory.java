/*
 * Builds ConfirmResetCodeViewModelImpl objects in two stages. get first asks the confirm-code and
 * request-code use case providers for values and passes both to the constructor through
 * newInstance. It then writes the schedulers field through BaseViewModel_MembersInjector. The
 * constructor takes only the two use cases, so schedulers can only arrive after construction.
 * create is the static way to wrap the three providers in a factory.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ConfirmResetCodeUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmResetCodeViewModelImpl_Factory implements Factory<ConfirmResetCodeViewModelImpl> {
  private final Provider<ConfirmResetCodeUseCase> confirmResetCodeUseCaseProvider;

  private final Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ConfirmResetCodeViewModelImpl_Factory(
      Provider<ConfirmResetCodeUseCase> confirmResetCodeUseCaseProvider,
      Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.confirmResetCodeUseCaseProvider = confirmResetCodeUseCaseProvider;
    this.requestResetPasswordCodeUseCaseProvider = requestResetPasswordCodeUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ConfirmResetCodeViewModelImpl get() {
    // Both providers are asked again on every get call, so whether two view models share a use
    // case depends on how each provider is scoped, not on this factory.
    ConfirmResetCodeViewModelImpl instance = newInstance(confirmResetCodeUseCaseProvider.get(), requestResetPasswordCodeUseCaseProvider.get());
    // The schedulers value is written only after the constructor has returned, so the
    // ConfirmResetCodeViewModelImpl constructor cannot use it.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static ConfirmResetCodeViewModelImpl_Factory create(
      Provider<ConfirmResetCodeUseCase> confirmResetCodeUseCaseProvider,
      Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ConfirmResetCodeViewModelImpl_Factory(confirmResetCodeUseCaseProvider, requestResetPasswordCodeUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Returns a view model whose schedulers field is not yet set, so a caller that uses this
   * directly must inject schedulers itself, as get does.
   */
  public static ConfirmResetCodeViewModelImpl newInstance(
      ConfirmResetCodeUseCase confirmResetCodeUseCase,
      RequestResetPasswordCodeUseCase requestResetPasswordCodeUseCase) {
    return new ConfirmResetCodeViewModelImpl(confirmResetCodeUseCase, requestResetPasswordCodeUseCase);
  }
}
