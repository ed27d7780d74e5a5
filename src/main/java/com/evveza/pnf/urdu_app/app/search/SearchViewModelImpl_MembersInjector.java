/*
 * Sets AppSchedulers on an existing SearchViewModelImpl through the base view model injector,
 * reading the provider on each injectMembers call. This is the same field step the search view
 * model factory runs right after construction.
 */
package com.evveza.pnf.urdu_app.app.search;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModelImpl_MembersInjector implements MembersInjector<SearchViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public SearchViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<SearchViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SearchViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(SearchViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
