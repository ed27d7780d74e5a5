/*
 * Sets the scheduler field that BuySubscriptionViewModelImpl inherits from its base view model on
 * an instance that already exists, by handing the work to the base class's injector. It repeats
 * only the field step that the view model's factory performs after construction.
 */
package com.evveza.pnf.urdu_app.app.subscription;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuySubscriptionViewModelImpl_MembersInjector implements MembersInjector<BuySubscriptionViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public BuySubscriptionViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<BuySubscriptionViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BuySubscriptionViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  /**
   * Each call takes a new value from the provider, so injecting the same instance twice replaces
   * the field.
   */
  @Override
  public void injectMembers(BuySubscriptionViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
