/*
 * Creates SearchViewModelImpl objects by passing a BookRepository to the constructor, then setting
 * AppSchedulers through the base view model injector. Each get() reads both providers again and
 * returns a new view model.
 */
package com.evveza.pnf.urdu_app.app.search;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelImpl_Factory implements Factory<SearchViewModelImpl> {
  private final Provider<BookRepository> booksRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SearchViewModelImpl_Factory(Provider<BookRepository> booksRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public SearchViewModelImpl get() {
    SearchViewModelImpl instance = newInstance(booksRepositoryProvider.get());
    // Schedulers are set after construction, so the constructor cannot rely on them.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static SearchViewModelImpl_Factory create(
      Provider<BookRepository> booksRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SearchViewModelImpl_Factory(booksRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Runs the constructor step alone, so callers using it directly must set AppSchedulers
   * themselves.
   */
  public static SearchViewModelImpl newInstance(BookRepository booksRepository) {
    return new SearchViewModelImpl(booksRepository);
  }
}
