/*
 * Sets the schedulers field on a ConfirmResetCodeViewModelImpl that already exists. It hands the
 * work to BaseViewModel_MembersInjector, so the field shared with the base class is written in one
 * place.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmResetCodeViewModelImpl_MembersInjector implements MembersInjector<ConfirmResetCodeViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public ConfirmResetCodeViewModelImpl_MembersInjector(
      Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<ConfirmResetCodeViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ConfirmResetCodeViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(ConfirmResetCodeViewModelImpl instance) {
    // The provider is asked each time injectMembers runs, so injecting the same instance twice
    // replaces the earlier schedulers value.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
