/*
 * Supplies RefreshUserUseCase with the same two-provider shape as the get-user factory. The
 * providers are held from construction, resolved anew on each get() and handed to newInstance,
 * which calls the constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.user;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUserUseCase_Factory implements Factory<RefreshUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public RefreshUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public RefreshUserUseCase get() {
    // Nothing is cached, so calling get() twice builds two separate use cases. Each gets whatever
    // objects the providers return at that moment.
    return newInstance(userRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static RefreshUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new RefreshUserUseCase_Factory(userRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Arguments follow the constructor's order: the repository first, then the schedulers.
   */
  public static RefreshUserUseCase newInstance(UserRepository userRepository,
      AppSchedulers appSchedulers) {
    return new RefreshUserUseCase(userRepository, appSchedulers);
  }
}
