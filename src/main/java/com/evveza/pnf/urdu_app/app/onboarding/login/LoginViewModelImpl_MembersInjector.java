/*
 * Injects an existing LoginViewModelImpl by setting only the AppSchedulers member it inherits from
 * the base view model; the login use case is not touched, since it arrives through the
 * constructor.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModelImpl_MembersInjector implements MembersInjector<LoginViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public LoginViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<LoginViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new LoginViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(LoginViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
