/*
 * Builds ChangePasswordViewModelImpl instances from two use cases and the schedulers. get first
 * constructs the view model through newInstance with the change-password and request-reset-code
 * use cases, then sets the AppSchedulers member declared on the base view model. create and the
 * constructor only store the three providers and call none of them until get runs.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ChangePasswordUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModelImpl_Factory implements Factory<ChangePasswordViewModelImpl> {
  /**
   * Providers are kept instead of values, so each get asks them again.
   */
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ChangePasswordViewModelImpl_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.requestResetPasswordCodeUseCaseProvider = requestResetPasswordCodeUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ChangePasswordViewModelImpl get() {
    ChangePasswordViewModelImpl instance = newInstance(changePasswordUseCaseProvider.get(), requestResetPasswordCodeUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static ChangePasswordViewModelImpl_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<RequestResetPasswordCodeUseCase> requestResetPasswordCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ChangePasswordViewModelImpl_Factory(changePasswordUseCaseProvider, requestResetPasswordCodeUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Passes the use cases in the order the view model constructor declares them; the two types
   * differ, so swapping them would not compile.
   */
  public static ChangePasswordViewModelImpl newInstance(
      ChangePasswordUseCase changePasswordUseCase,
      RequestResetPasswordCodeUseCase requestResetPasswordCodeUseCase) {
    return new ChangePasswordViewModelImpl(changePasswordUseCase, requestResetPasswordCodeUseCase);
  }
}
