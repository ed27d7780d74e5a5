/*
 * Sets only the AppSchedulers member of an already built LibraryViewModelImpl, through the base
 * view model's setter. It takes one value from the provider per injectMembers call.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryViewModelImpl_MembersInjector implements MembersInjector<LibraryViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public LibraryViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<LibraryViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new LibraryViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(LibraryViewModelImpl instance) {
    // Constructor dependencies are not supplied again here, so this suits instances that were
    // already constructed with them.
    com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
