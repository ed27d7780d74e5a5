/*
 * Writes the schedulers field into a SignUpViewModelImpl that has already been constructed. It
 * reuses the base-class injector routine rather than assigning the field here.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpViewModelImpl_MembersInjector implements MembersInjector<SignUpViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public SignUpViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<SignUpViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SignUpViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(SignUpViewModelImpl instance) {
    // The provider is asked once per call, so injecting the same instance again replaces its
    // schedulers value.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
