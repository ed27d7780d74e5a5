/*
 * Passes an AppSchedulers to an existing DiscoverViewModelImpl through
 * BaseViewModel_MembersInjector, the same step the factory takes after construction; the
 * BookRepository is left to the constructor.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverViewModelImpl_MembersInjector implements MembersInjector<DiscoverViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public DiscoverViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<DiscoverViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new DiscoverViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(DiscoverViewModelImpl instance) {
    // The provider is asked on each call instead of holding a single value, so the scoping of the
    // binding decides whether repeated injections share one AppSchedulers.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
