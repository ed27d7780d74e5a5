/*
 * Creates FollowProgramUseCase instances for Dagger. The factory keeps only a Provider of
 * ProgramsRepository, resolves it inside get, and builds the use case through newInstance, so no
 * repository is requested until a use case is needed.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs;

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowProgramUseCase_Factory implements Factory<FollowProgramUseCase> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  public FollowProgramUseCase_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public FollowProgramUseCase get() {
    // Every call yields a separate FollowProgramUseCase, because newInstance always uses new.
    return newInstance(programsRepositoryProvider.get());
  }

  public static FollowProgramUseCase_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new FollowProgramUseCase_Factory(programsRepositoryProvider);
  }

  public static FollowProgramUseCase newInstance(ProgramsRepository programsRepository) {
    return new FollowProgramUseCase(programsRepository);
  }
}
