/*
 * Builds BuySubscriptionUseCase objects for Dagger from three providers: GetConfigurationUseCase,
 * BillingManager and AppSchedulers. One dependency is itself a use case, so building a purchase
 * use case also resolves a configuration use case through its own provider. The constructor and
 * create only store the providers. Every call to get resolves all three and passes them to
 * newInstance in the constructor's parameter order.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions;

import com.evveza.in_app_payments.BillingManager;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuySubscriptionUseCase_Factory implements Factory<BuySubscriptionUseCase> {
  private final Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Only the providers are kept, so no configuration use case, billing manager or schedulers are
   * requested until get runs.
   */
  public BuySubscriptionUseCase_Factory(
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public BuySubscriptionUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order configuration
    // use case, billing manager, schedulers, and the results are never reused across calls.
    return newInstance(getConfigurationUseCaseProvider.get(), billingManagerProvider.get(), appSchedulersProvider.get());
  }

  public static BuySubscriptionUseCase_Factory create(
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BuySubscriptionUseCase_Factory(getConfigurationUseCaseProvider, billingManagerProvider, appSchedulersProvider);
  }

  /**
   * Lets a caller that already has all three dependencies build the use case directly, for example
   * by passing its own BillingManager instead of the one Dagger would provide.
   */
  public static BuySubscriptionUseCase newInstance(GetConfigurationUseCase getConfigurationUseCase,
      BillingManager billingManager, AppSchedulers appSchedulers) {
    return new BuySubscriptionUseCase(getConfigurationUseCase, billingManager, appSchedulers);
  }
}
