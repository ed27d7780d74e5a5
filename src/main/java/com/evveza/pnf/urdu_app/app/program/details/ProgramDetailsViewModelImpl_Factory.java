/*
 * Creates ProgramDetailsViewModelImpl objects from five use cases: GetProgramWithIdUseCase,
 * FollowProgramUseCase, AddToLibraryUseCase, RateProgramUseCase and GetUserUseCase. It then sets
 * AppSchedulers through the base view model's injector. The use cases are passed by position in
 * the constructor's order, and get and newInstance both follow that order. The schedulers are set
 * only after construction.
 */
package com.evveza.pnf.urdu_app.app.program.details;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.AddToLibraryUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.FollowProgramUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.GetProgramWithIdUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.RateProgramUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDetailsViewModelImpl_Factory implements Factory<ProgramDetailsViewModelImpl> {
  /**
   * Each field holds a provider rather than a value, so every get call can obtain its dependencies
   * anew.
   */
  private final Provider<GetProgramWithIdUseCase> getProgramUseCaseProvider;

  private final Provider<FollowProgramUseCase> followProgramUseCaseProvider;

  private final Provider<AddToLibraryUseCase> addToLibraryUseCaseProvider;

  private final Provider<RateProgramUseCase> rateProgramUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProgramDetailsViewModelImpl_Factory(
      Provider<GetProgramWithIdUseCase> getProgramUseCaseProvider,
      Provider<FollowProgramUseCase> followProgramUseCaseProvider,
      Provider<AddToLibraryUseCase> addToLibraryUseCaseProvider,
      Provider<RateProgramUseCase> rateProgramUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.getProgramUseCaseProvider = getProgramUseCaseProvider;
    this.followProgramUseCaseProvider = followProgramUseCaseProvider;
    this.addToLibraryUseCaseProvider = addToLibraryUseCaseProvider;
    this.rateProgramUseCaseProvider = rateProgramUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ProgramDetailsViewModelImpl get() {
    // Positional call: a change to the constructor's parameter list must be matched here and in
    // newInstance.
    ProgramDetailsViewModelImpl instance = newInstance(getProgramUseCaseProvider.get(), followProgramUseCaseProvider.get(), addToLibraryUseCaseProvider.get(), rateProgramUseCaseProvider.get(), getUserUseCaseProvider.get());
    // This runs after the constructor returns, so code inside the constructor cannot use the
    // schedulers.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no use case.
   */
  public static ProgramDetailsViewModelImpl_Factory create(
      Provider<GetProgramWithIdUseCase> getProgramUseCaseProvider,
      Provider<FollowProgramUseCase> followProgramUseCaseProvider,
      Provider<AddToLibraryUseCase> addToLibraryUseCaseProvider,
      Provider<RateProgramUseCase> rateProgramUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProgramDetailsViewModelImpl_Factory(getProgramUseCaseProvider, followProgramUseCaseProvider, addToLibraryUseCaseProvider, rateProgramUseCaseProvider, getUserUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Builds the view model without AppSchedulers. A caller using it directly must inject them, for
   * example through ProgramDetailsViewModelImpl_MembersInjector.
   */
  public static ProgramDetailsViewModelImpl newInstance(
      GetProgramWithIdUseCase getProgramUseCase, FollowProgramUseCase followProgramUseCase,
      AddToLibraryUseCase addToLibraryUseCase, RateProgramUseCase rateProgramUseCase,
      GetUserUseCase getUserUseCase) {
    return new ProgramDetailsViewModelImpl(getProgramUseCase, followProgramUseCase, addToLibraryUseCase, rateProgramUseCase, getUserUseCase);
  }
}
