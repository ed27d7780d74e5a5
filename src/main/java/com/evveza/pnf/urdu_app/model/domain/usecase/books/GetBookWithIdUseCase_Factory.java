/*
 * Supplies GetBookWithIdUseCase instances from a book repository provider and an app schedulers
 * provider, resolving both in get and constructing through newInstance.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.books;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookWithIdUseCase_Factory implements Factory<GetBookWithIdUseCase> {
  /**
   * Providers stay unresolved until get runs, so building the factory through create does not yet
   * need a repository to exist.
   */
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public GetBookWithIdUseCase_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetBookWithIdUseCase get() {
    return newInstance(bookRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static GetBookWithIdUseCase_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new GetBookWithIdUseCase_Factory(bookRepositoryProvider, appSchedulersProvider);
  }

  public static GetBookWithIdUseCase newInstance(BookRepository bookRepository,
      AppSchedulers appSchedulers) {
    // Callers that already hold a repository and schedulers can call this directly and bypass the
    // providers altogether.
    return new GetBookWithIdUseCase(bookRepository, appSchedulers);
  }
}
