/*
 * Sets the only injectable field of an already built ProgramsViewModelImpl, the app schedulers
 * declared on the base view model. It delegates to that base class's static helper, matching the
 * post-construction step in the factory's get.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramsViewModelImpl_MembersInjector implements MembersInjector<ProgramsViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProgramsViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<ProgramsViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProgramsViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(ProgramsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
