/*
 * Gives Dagger GetProgramWithIdUseCase instances, each built from a ProgramsRepository taken from
 * the stored Provider. get and newInstance share the same construction path, so the use case's
 * constructor is called in exactly one place.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs;

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProgramWithIdUseCase_Factory implements Factory<GetProgramWithIdUseCase> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  public GetProgramWithIdUseCase_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public GetProgramWithIdUseCase get() {
    return newInstance(programsRepositoryProvider.get());
  }

  public static GetProgramWithIdUseCase_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new GetProgramWithIdUseCase_Factory(programsRepositoryProvider);
  }

  /**
   * Calling this directly skips the Provider, so the caller alone decides which repository the use
   * case receives.
   */
  public static GetProgramWithIdUseCase newInstance(ProgramsRepository programsRepository) {
    return new GetProgramWithIdUseCase(programsRepository);
  }
}
