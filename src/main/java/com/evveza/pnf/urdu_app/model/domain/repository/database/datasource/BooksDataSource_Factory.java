/*
 * Dagger factory that builds a new BooksDataSource on each get(), taking the repository, database
 * and schedulers from their providers at that moment. The reviews source goes in as a Lazy, so
 * building the books source does not build it. create only stores the providers, and newInstance
 * builds from ready values without any provider.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BooksDataSource_Factory implements Factory<BooksDataSource> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<ReviewsDataSource> reviewsDataSourceProvider;

  private final Provider<DhadDb> databaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public BooksDataSource_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<ReviewsDataSource> reviewsDataSourceProvider, Provider<DhadDb> databaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.reviewsDataSourceProvider = reviewsDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public BooksDataSource get() {
    // DoubleCheck.lazy wraps the provider without calling it. ReviewsDataSource is obtained on the
    // first Lazy.get(), and the same instance is returned after that for this BooksDataSource.
    return newInstance(bookRepositoryProvider.get(), DoubleCheck.lazy(reviewsDataSourceProvider), databaseProvider.get(), appSchedulersProvider.get());
  }

  public static BooksDataSource_Factory create(Provider<BookRepository> bookRepositoryProvider,
      Provider<ReviewsDataSource> reviewsDataSourceProvider, Provider<DhadDb> databaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BooksDataSource_Factory(bookRepositoryProvider, reviewsDataSourceProvider, databaseProvider, appSchedulersProvider);
  }

  // Construction path that skips providers, for callers that already hold the dependencies.
  public static BooksDataSource newInstance(BookRepository bookRepository,
      Lazy<ReviewsDataSource> reviewsDataSource, DhadDb database, AppSchedulers appSchedulers) {
    return new BooksDataSource(bookRepository, reviewsDataSource, database, appSchedulers);
  }
}
