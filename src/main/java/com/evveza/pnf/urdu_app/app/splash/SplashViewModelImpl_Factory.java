/*
 * Builds SplashViewModelImpl for Dagger in two steps: the constructor receives the login-check use
 * case, then the scheduler field it inherits from the base view model is set. The factory holds
 * providers rather than values, so each get() call asks them again and returns a separate
 * instance.
 */
package com.evveza.pnf.urdu_app.app.splash;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.CheckIfUserIsLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelImpl_Factory implements Factory<SplashViewModelImpl> {
  private final Provider<CheckIfUserIsLoggedInUseCase> checkIfUserIsLoggedInUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SplashViewModelImpl_Factory(
      Provider<CheckIfUserIsLoggedInUseCase> checkIfUserIsLoggedInUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.checkIfUserIsLoggedInUseCaseProvider = checkIfUserIsLoggedInUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  /**
   * Field injection runs only after construction, so the schedulers are not yet set while the view
   * model's constructor runs.
   */
  @Override
  public SplashViewModelImpl get() {
    SplashViewModelImpl instance = newInstance(checkIfUserIsLoggedInUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static SplashViewModelImpl_Factory create(
      Provider<CheckIfUserIsLoggedInUseCase> checkIfUserIsLoggedInUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SplashViewModelImpl_Factory(checkIfUserIsLoggedInUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Only calls the constructor and does not set the schedulers, so callers that use it alone must
   * inject them afterwards.
   */
  public static SplashViewModelImpl newInstance(
      CheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase) {
    return new SplashViewModelImpl(checkIfUserIsLoggedInUseCase);
  }
}
