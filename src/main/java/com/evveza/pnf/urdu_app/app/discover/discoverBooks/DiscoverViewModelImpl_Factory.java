/*
 * Builds DiscoverViewModelImpl objects. get() takes a BookRepository from its provider, constructs
 * the view model through newInstance, then passes an AppSchedulers to it through
 * BaseViewModel_MembersInjector. Each get() call creates a new view model and queries both
 * providers again.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModelImpl_Factory implements Factory<DiscoverViewModelImpl> {
  private final Provider<BookRepository> booksRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public DiscoverViewModelImpl_Factory(Provider<BookRepository> booksRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public DiscoverViewModelImpl get() {
    // The repository arrives in the constructor and the schedulers only afterwards, so nothing run
    // inside the constructor can see AppSchedulers.
    DiscoverViewModelImpl instance = newInstance(booksRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static DiscoverViewModelImpl_Factory create(
      Provider<BookRepository> booksRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new DiscoverViewModelImpl_Factory(booksRepositoryProvider, appSchedulersProvider);
  }

  /**
   * A constructor call alone, so an object obtained here has no AppSchedulers passed to it.
   */
  public static DiscoverViewModelImpl newInstance(BookRepository booksRepository) {
    return new DiscoverViewModelImpl(booksRepository);
  }
}
