/*
 * Sets only the AppSchedulers member of an already constructed ProgramsLibViewModelImpl. It takes
 * one value from the provider per injectMembers call and writes it through the base view model's
 * setter.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramsLibViewModelImpl_MembersInjector implements MembersInjector<ProgramsLibViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProgramsLibViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<ProgramsLibViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProgramsLibViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(ProgramsLibViewModelImpl instance) {
    // The use cases passed to the constructor are left as they are; only the scheduler field
    // inherited from the base view model is written.
    com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
