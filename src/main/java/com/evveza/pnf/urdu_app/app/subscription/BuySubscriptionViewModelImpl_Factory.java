/*
 * Creates BuySubscriptionViewModelImpl by passing the configuration and purchase use cases to its
 * constructor, then setting the scheduler field it inherits from the base view model. The three
 * providers are stored when the factory is built, and each get() call asks them for values and
 * builds a separate view model. The static create wraps providers in a factory, while newInstance
 * performs only the constructor step.
 */
package com.evveza.pnf.urdu_app.app.subscription;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetConfigurationUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions.BuySubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuySubscriptionViewModelImpl_Factory implements Factory<BuySubscriptionViewModelImpl> {
  private final Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider;

  private final Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public BuySubscriptionViewModelImpl_Factory(
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.buySubscriptionUseCaseProvider = buySubscriptionUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public BuySubscriptionViewModelImpl get() {
    // The use cases go in the constructor's order, configuration first, then the purchase use
    // case.
    BuySubscriptionViewModelImpl instance = newInstance(getConfigurationUseCaseProvider.get(), buySubscriptionUseCaseProvider.get());
    // The schedulers are set after construction, so the constructor cannot use them.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static BuySubscriptionViewModelImpl_Factory create(
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<BuySubscriptionUseCase> buySubscriptionUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BuySubscriptionViewModelImpl_Factory(getConfigurationUseCaseProvider, buySubscriptionUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Skips the scheduler injection, so an instance made only through this method gets no schedulers
   * from this factory.
   */
  public static BuySubscriptionViewModelImpl newInstance(
      GetConfigurationUseCase getConfigurationUseCase,
      BuySubscriptionUseCase buySubscriptionUseCase) {
    return new BuySubscriptionViewModelImpl(getConfigurationUseCase, buySubscriptionUseCase);
  }
}
