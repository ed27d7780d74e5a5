/*
 * Builds EpisodeDetailsViewModelImpl objects in two steps: constructor injection with three use
 * cases, then field injection of AppSchedulers through the base view model injector. Each get()
 * asks every provider again, so each call returns a new view model built from whatever the
 * providers return at that moment. create() wraps the four providers, while newInstance() exposes
 * only the constructor step.
 */
package com.evveza.pnf.urdu_app.app.program.episodeDetails;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.AddToLibraryUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.GetEpisodeUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeDetailsViewModelImpl_Factory implements Factory<EpisodeDetailsViewModelImpl> {
  private final Provider<AddToLibraryUseCase> addToLibraryUseCaseProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public EpisodeDetailsViewModelImpl_Factory(
      Provider<AddToLibraryUseCase> addToLibraryUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.addToLibraryUseCaseProvider = addToLibraryUseCaseProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public EpisodeDetailsViewModelImpl get() {
    EpisodeDetailsViewModelImpl instance = newInstance(addToLibraryUseCaseProvider.get(), getEpisodeUseCaseProvider.get(), getUserUseCaseProvider.get());
    // The schedulers are a base view model field rather than a constructor argument, so they are
    // set only after construction. Code running inside the constructor does not yet see the
    // injected schedulers.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static EpisodeDetailsViewModelImpl_Factory create(
      Provider<AddToLibraryUseCase> addToLibraryUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new EpisodeDetailsViewModelImpl_Factory(addToLibraryUseCaseProvider, getEpisodeUseCaseProvider, getUserUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Runs the constructor step alone. A caller using it directly must set AppSchedulers itself, for
   * example through the members injector in this package, before the view model uses them.
   */
  public static EpisodeDetailsViewModelImpl newInstance(AddToLibraryUseCase addToLibraryUseCase,
      GetEpisodeUseCase getEpisodeUseCase, GetUserUseCase getUserUseCase) {
    return new EpisodeDetailsViewModelImpl(addToLibraryUseCase, getEpisodeUseCase, getUserUseCase);
  }
}
