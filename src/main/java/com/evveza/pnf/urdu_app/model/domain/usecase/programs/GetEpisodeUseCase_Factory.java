/*
 * Produces GetEpisodeUseCase objects for Dagger from a ProgramsRepository provider. get resolves
 * the provider and delegates to newInstance, and create and the constructor both just store the
 * provider.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs;

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpisodeUseCase_Factory implements Factory<GetEpisodeUseCase> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  public GetEpisodeUseCase_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public GetEpisodeUseCase get() {
    // The repository is requested from the provider on each call, not once when the factory is
    // created.
    return newInstance(programsRepositoryProvider.get());
  }

  public static GetEpisodeUseCase_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new GetEpisodeUseCase_Factory(programsRepositoryProvider);
  }

  public static GetEpisodeUseCase newInstance(ProgramsRepository programsRepository) {
    return new GetEpisodeUseCase(programsRepository);
  }
}
