/*
 * Writes the schedulers field into an existing RequestCodeViewModelImpl. It uses the shared
 * BaseViewModel_MembersInjector routine rather than assigning the base-class field itself.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestCodeViewModelImpl_MembersInjector implements MembersInjector<RequestCodeViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public RequestCodeViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<RequestCodeViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new RequestCodeViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(RequestCodeViewModelImpl instance) {
    // A new value is taken from the provider on every call, so repeated injection overwrites the
    // field each time.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
