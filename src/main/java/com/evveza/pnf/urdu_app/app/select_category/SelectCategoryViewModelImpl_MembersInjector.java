/*
 * Supplies AppSchedulers to a SelectCategoryViewModelImpl that already exists. injectMembers
 * fetches one value from the stored provider per call and passes it, with the instance, to
 * BaseViewModel_MembersInjector.injectAppSchedulers, the same step the factory's get() performs
 * after construction.
 */
package com.evveza.pnf.urdu_app.app.select_category;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoryViewModelImpl_MembersInjector implements MembersInjector<SelectCategoryViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public SelectCategoryViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<SelectCategoryViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SelectCategoryViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(SelectCategoryViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
