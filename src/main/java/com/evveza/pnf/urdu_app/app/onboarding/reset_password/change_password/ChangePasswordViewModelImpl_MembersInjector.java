/*
 * Sets the inherited AppSchedulers member on an already built ChangePasswordViewModelImpl by
 * handing the write to the base view model's injector; both use cases stay untouched, since they
 * go through the constructor.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordViewModelImpl_MembersInjector implements MembersInjector<ChangePasswordViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public ChangePasswordViewModelImpl_MembersInjector(
      Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<ChangePasswordViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ChangePasswordViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
