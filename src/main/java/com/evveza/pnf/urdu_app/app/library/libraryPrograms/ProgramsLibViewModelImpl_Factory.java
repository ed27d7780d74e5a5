/*
 * Produces ProgramsLibViewModelImpl objects in two steps. The library-programs and user use cases
 * go through the constructor, then AppSchedulers is set as a member through the base view model's
 * injector. Each get() call queries all three providers once and returns a new view model.
 * newInstance performs only the constructor step, without the schedulers.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.library.GetLibraryProgramsUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsLibViewModelImpl_Factory implements Factory<ProgramsLibViewModelImpl> {
  private final Provider<GetLibraryProgramsUseCase> getLibraryUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProgramsLibViewModelImpl_Factory(
      Provider<GetLibraryProgramsUseCase> getLibraryUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.getLibraryUseCaseProvider = getLibraryUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ProgramsLibViewModelImpl get() {
    // The two use cases are taken in constructor parameter order; the schedulers provider is
    // queried only after the instance exists.
    ProgramsLibViewModelImpl instance = newInstance(getLibraryUseCaseProvider.get(), getUserUseCaseProvider.get());
    // Because this runs after construction, the constructor of ProgramsLibViewModelImpl does not
    // yet have the value injected here.
    com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static ProgramsLibViewModelImpl_Factory create(
      Provider<GetLibraryProgramsUseCase> getLibraryUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProgramsLibViewModelImpl_Factory(getLibraryUseCaseProvider, getUserUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Constructor injection only. Callers using this directly must set the schedulers themselves, as
   * get() does.
   */
  public static ProgramsLibViewModelImpl newInstance(
      GetLibraryProgramsUseCase getLibraryUseCase, GetUserUseCase getUserUseCase) {
    return new ProgramsLibViewModelImpl(getLibraryUseCase, getUserUseCase);
  }
}
