/*
 * Dagger factory for ProgramsViewModelImpl that mixes constructor and field injection. The book
 * repository goes through the constructor in newInstance, and get then sets the app schedulers
 * using the base view model's injector.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsViewModelImpl_Factory implements Factory<ProgramsViewModelImpl> {
  private final Provider<BookRepository> booksRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ProgramsViewModelImpl_Factory(Provider<BookRepository> booksRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ProgramsViewModelImpl get() {
    // Schedulers are injected only after construction, so ProgramsViewModelImpl's constructor
    // cannot use them. Code that calls newInstance directly gets an instance whose schedulers are
    // not set.
    ProgramsViewModelImpl instance = newInstance(booksRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static ProgramsViewModelImpl_Factory create(
      Provider<BookRepository> booksRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ProgramsViewModelImpl_Factory(booksRepositoryProvider, appSchedulersProvider);
  }

  public static ProgramsViewModelImpl newInstance(BookRepository booksRepository) {
    return new ProgramsViewModelImpl(booksRepository);
  }
}
