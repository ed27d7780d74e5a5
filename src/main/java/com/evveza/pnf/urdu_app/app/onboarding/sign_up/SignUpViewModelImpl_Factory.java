/*
 * Produces SignUpViewModelImpl objects. get builds the view model from the sign-up use case
 * through newInstance, then sets its schedulers field through BaseViewModel_MembersInjector.
 * create wraps the two providers in a factory.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModelImpl_Factory implements Factory<SignUpViewModelImpl> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SignUpViewModelImpl_Factory(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public SignUpViewModelImpl get() {
    // The sign-up use case is the only constructor argument; a fresh value is requested from its
    // provider on each get.
    SignUpViewModelImpl instance = newInstance(signUpUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static SignUpViewModelImpl_Factory create(
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SignUpViewModelImpl_Factory(signUpUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Skips schedulers injection, so the result has no schedulers until a caller sets them, as get
   * does.
   */
  public static SignUpViewModelImpl newInstance(SignUpUseCase signUpUseCase) {
    return new SignUpViewModelImpl(signUpUseCase);
  }
}
