/*
 * Does member injection on a ProfileViewModelImpl that already exists, setting only the
 * AppSchedulers value that belongs to the base view model.
 */
package com.evveza.pnf.urdu_app.app.profile;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModelImpl_MembersInjector implements MembersInjector<ProfileViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProfileViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<ProfileViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProfileViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(ProfileViewModelImpl instance) {
    // Each call asks the provider for a value and passes the assignment to the base view model's
    // injector.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
