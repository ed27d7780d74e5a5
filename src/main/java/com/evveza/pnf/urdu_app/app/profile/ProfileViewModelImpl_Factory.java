/*
 * Builds ProfileViewModelImpl objects for Dagger in two steps. The GetUserUseCase and
 * RefreshUserUseCase values go through the constructor. The AppSchedulers value is set afterwards
 * by the base view model's injector. Each get call asks every provider again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.evveza.pnf.urdu_app.app.profile;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.RefreshUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelImpl_Factory implements Factory<ProfileViewModelImpl> {
  /**
   * Providers are kept rather than values, so no dependency is built until get runs.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProfileViewModelImpl_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ProfileViewModelImpl get() {
    // The constructor arguments are resolved first, because the schedulers can only be set once an
    // instance exists.
    ProfileViewModelImpl instance = newInstance(getUserUseCaseProvider.get(), refreshUserUseCaseProvider.get());
    // newInstance does not supply the schedulers, so this step sets them before the object leaves
    // the factory; the constructor cannot rely on them yet.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static ProfileViewModelImpl_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProfileViewModelImpl_Factory(getUserUseCaseProvider, refreshUserUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Builds the view model from ready-made use cases with no providers involved. It skips member
   * injection, so a caller must set AppSchedulers separately.
   */
  public static ProfileViewModelImpl newInstance(GetUserUseCase getUserUseCase,
      RefreshUserUseCase refreshUserUseCase) {
    return new ProfileViewModelImpl(getUserUseCase, refreshUserUseCase);
  }
}
