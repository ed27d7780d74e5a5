/*
 * Builds DeleteUserUseCase instances for Dagger from three providers: a user repository, an auth
 * repository and app schedulers. create() and the constructor only store the providers and resolve
 * nothing. Each get() call then reads one value from every provider and hands them to newInstance,
 * which runs the use case constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.user;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public DeleteUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    // The providers are read in constructor-argument order. Whether two get() calls share a
    // repository depends on that binding's scope, not on this factory, which caches nothing.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static DeleteUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new DeleteUserUseCase_Factory(userRepositoryProvider, authRepositoryProvider, appSchedulersProvider);
  }

  public static DeleteUserUseCase newInstance(UserRepository userRepository,
      AuthRepository authRepository, AppSchedulers appSchedulers) {
    return new DeleteUserUseCase(userRepository, authRepository, appSchedulers);
  }
}
