/*
 * Creates PlayerViewModelImpl objects. get takes a library repository and a get-user use case from
 * their providers, builds the view model with both through newInstance, then sets its schedulers
 * field through BaseViewModel_MembersInjector. create wraps the three providers, and newInstance
 * builds the view model without the schedulers step.
 */
package com.evveza.pnf.urdu_app.app.player;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModelImpl_Factory implements Factory<PlayerViewModelImpl> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public PlayerViewModelImpl_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public PlayerViewModelImpl get() {
    // The constructor argument order is repository first, then use case, matching newInstance;
    // both providers are asked again on every get.
    PlayerViewModelImpl instance = newInstance(libraryRepositoryProvider.get(), getUserUseCaseProvider.get());
    // Schedulers are written after construction, so the PlayerViewModelImpl constructor cannot
    // rely on them.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static PlayerViewModelImpl_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new PlayerViewModelImpl_Factory(libraryRepositoryProvider, getUserUseCaseProvider, appSchedulersProvider);
  }

  /**
   * The view model returned here has no schedulers until a caller runs injectAppSchedulers on it.
   */
  public static PlayerViewModelImpl newInstance(LibraryRepository libraryRepository,
      GetUserUseCase getUserUseCase) {
    return new PlayerViewModelImpl(libraryRepository, getUserUseCase);
  }
}
