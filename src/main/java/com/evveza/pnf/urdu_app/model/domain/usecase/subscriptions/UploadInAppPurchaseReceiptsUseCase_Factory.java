/*
 * Creates UploadInAppPurchaseReceiptsUseCase instances for Dagger from four providers:
 * AuthRepository, SubscriptionsRepository, UserRepository and AppSchedulers. The factory only
 * holds the providers, and nothing is resolved when it is created. Each get resolves all four in
 * the constructor's parameter order and hands them to newInstance, which calls the constructor.
 * Because nothing is cached, every get yields a new use case.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadInAppPurchaseReceiptsUseCase_Factory implements Factory<UploadInAppPurchaseReceiptsUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Storing the providers without calling them lets the factory exist before any repository can be
   * built. The four fields must stay in the same order as the use case constructor's parameters.
   */
  public UploadInAppPurchaseReceiptsUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public UploadInAppPurchaseReceiptsUseCase get() {
    // Arguments are evaluated left to right, so authentication, subscriptions, user and then
    // schedulers are requested. If any provider throws, the later ones are not called and no use
    // case is built.
    return newInstance(authRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), userRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static UploadInAppPurchaseReceiptsUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    // Equivalent to calling the constructor, so the providers are stored as they are given.
    return new UploadInAppPurchaseReceiptsUseCase_Factory(authRepositoryProvider, subscriptionsRepositoryProvider, userRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Builds the use case straight from ready dependencies. The caller must pass them in this exact
   * order: auth, subscriptions, user, schedulers.
   */
  public static UploadInAppPurchaseReceiptsUseCase newInstance(AuthRepository authRepository,
      SubscriptionsRepository subscriptionsRepository, UserRepository userRepository,
      AppSchedulers appSchedulers) {
    return new UploadInAppPurchaseReceiptsUseCase(authRepository, subscriptionsRepository, userRepository, appSchedulers);
  }
}
