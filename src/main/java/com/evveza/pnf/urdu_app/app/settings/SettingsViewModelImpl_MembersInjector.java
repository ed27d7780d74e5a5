/*
 * Gives an existing SettingsViewModelImpl its AppSchedulers. injectMembers reads the stored
 * provider once per call and passes the value, with the instance, to
 * BaseViewModel_MembersInjector.injectAppSchedulers, matching the last step of
 * SettingsViewModelImpl_Factory.get().
 */
package com.evveza.pnf.urdu_app.app.settings;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModelImpl_MembersInjector implements MembersInjector<SettingsViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public SettingsViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<SettingsViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SettingsViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(SettingsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
