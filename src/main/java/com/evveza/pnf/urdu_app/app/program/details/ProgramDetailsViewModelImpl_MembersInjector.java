/*
 * Sets the AppSchedulers member on a ProgramDetailsViewModelImpl that already exists. It is the
 * same single step the factory performs after construction.
 */
package com.evveza.pnf.urdu_app.app.program.details;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailsViewModelImpl_MembersInjector implements MembersInjector<ProgramDetailsViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProgramDetailsViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<ProgramDetailsViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProgramDetailsViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(ProgramDetailsViewModelImpl instance) {
    // Each call asks the provider for a value again and passes the assignment to the base view
    // model's injector.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
