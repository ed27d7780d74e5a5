/*
 * Supplies AddToLibraryUseCase objects to Dagger by reading a ProgramsRepository from the stored
 * Provider on each get and passing it to the constructor through newInstance. create is a static
 * shortcut for the constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.programs;

import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToLibraryUseCase_Factory implements Factory<AddToLibraryUseCase> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  public AddToLibraryUseCase_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public AddToLibraryUseCase get() {
    return newInstance(programsRepositoryProvider.get());
  }

  public static AddToLibraryUseCase_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new AddToLibraryUseCase_Factory(programsRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through any
   * Provider.
   */
  public static AddToLibraryUseCase newInstance(ProgramsRepository programsRepository) {
    return new AddToLibraryUseCase(programsRepository);
  }
}
