/*
 * Supplies GetUserUseCase to Dagger from a user-repository provider and a schedulers provider.
 * create() only stores the providers. Each get() call resolves both and passes them to
 * newInstance, which calls the constructor, so the factory never holds a built use case.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.user;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public GetUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(userRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new GetUserUseCase_Factory(userRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the use case without going
   * through any provider.
   */
  public static GetUserUseCase newInstance(UserRepository userRepository,
      AppSchedulers appSchedulers) {
    return new GetUserUseCase(userRepository, appSchedulers);
  }
}
