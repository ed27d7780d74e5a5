/*
 * Builds RateProgramUseCase instances for Dagger. get asks the held ProgramsRepository provider
 * for a repository and passes it to newInstance, and create is the static entry point for making
 * the factory.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs;

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateProgramUseCase_Factory implements Factory<RateProgramUseCase> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  public RateProgramUseCase_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public RateProgramUseCase get() {
    // No instance is reused, so two calls give two distinct RateProgramUseCase objects.
    return newInstance(programsRepositoryProvider.get());
  }

  public static RateProgramUseCase_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new RateProgramUseCase_Factory(programsRepositoryProvider);
  }

  public static RateProgramUseCase newInstance(ProgramsRepository programsRepository) {
    return new RateProgramUseCase(programsRepository);
  }
}
