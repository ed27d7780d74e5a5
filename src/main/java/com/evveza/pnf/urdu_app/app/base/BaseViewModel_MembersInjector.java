/*
 * Sets the appSchedulers field on a BaseViewModel of any type argument. Each injectMembers call
 * takes one value from the provider held since construction and hands it to the static setter.
 */
package com.evveza.pnf.urdu_app.app.base;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector<T> implements MembersInjector<BaseViewModel<T>> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public BaseViewModel_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static <T> MembersInjector<BaseViewModel<T>> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BaseViewModel_MembersInjector<T>(appSchedulersProvider);
  }

  @Override
  public void injectMembers(BaseViewModel<T> instance) {
    injectAppSchedulers(instance, appSchedulersProvider.get());
  }

  /**
   * The static setter is generic, so one setter serves view models of every type argument without
   * needing a provider.
   */
  public static <T> void injectAppSchedulers(BaseViewModel<T> instance,
      AppSchedulers appSchedulers) {
    instance.appSchedulers = appSchedulers;
  }
}
