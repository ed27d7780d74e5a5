/*
 * Passes an AppSchedulers to a BookOverviewViewModelImpl that already exists, using the same
 * BaseViewModel_MembersInjector call the factory makes after construction; the view model's
 * constructor argument is not touched here.
 */
package com.evveza.pnf.urdu_app.app.book.overview;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookOverviewViewModelImpl_MembersInjector implements MembersInjector<BookOverviewViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public BookOverviewViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<BookOverviewViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BookOverviewViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(BookOverviewViewModelImpl instance) {
    // Asks the provider again on each call rather than keeping one value.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
