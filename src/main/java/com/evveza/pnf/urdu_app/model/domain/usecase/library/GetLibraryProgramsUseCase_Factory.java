/*
 * Builds GetLibraryProgramsUseCase instances for Dagger from a Provider of ProgramsRepository.
 * create wraps the provider, and get pulls a repository from it and hands it to newInstance, which
 * calls the use case constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.library;

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLibraryProgramsUseCase_Factory implements Factory<GetLibraryProgramsUseCase> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  public GetLibraryProgramsUseCase_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public GetLibraryProgramsUseCase get() {
    // Nothing is cached here, so each call constructs a new use case around whatever repository
    // the provider returns at that moment.
    return newInstance(programsRepositoryProvider.get());
  }

  public static GetLibraryProgramsUseCase_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new GetLibraryProgramsUseCase_Factory(programsRepositoryProvider);
  }

  public static GetLibraryProgramsUseCase newInstance(ProgramsRepository programsRepository) {
    return new GetLibraryProgramsUseCase(programsRepository);
  }
}
