/*
 * Builds ReviewsRepositoryImpl instances from a book repository provider and a reviews data source
 * provider, handing the repository lazy handles to both. Each dependency is resolved only when the
 * repository first uses it, so creating a reviews repository alone does not build the book
 * repository.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.reviews;

import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.ReviewsDataSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsRepositoryImpl_Factory implements Factory<ReviewsRepositoryImpl> {
  private final Provider<BookRepository> booksRepositoryProvider;

  private final Provider<ReviewsDataSource> dataSourceProvider;

  public ReviewsRepositoryImpl_Factory(Provider<BookRepository> booksRepositoryProvider,
      Provider<ReviewsDataSource> dataSourceProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReviewsRepositoryImpl get() {
    // Arguments follow constructor order, books first and data source second. Each
    // DoubleCheck.lazy call makes a new handle that caches its value for this repository only.
    return newInstance(DoubleCheck.lazy(booksRepositoryProvider), DoubleCheck.lazy(dataSourceProvider));
  }

  public static ReviewsRepositoryImpl_Factory create(
      Provider<BookRepository> booksRepositoryProvider,
      Provider<ReviewsDataSource> dataSourceProvider) {
    return new ReviewsRepositoryImpl_Factory(booksRepositoryProvider, dataSourceProvider);
  }

  public static ReviewsRepositoryImpl newInstance(Lazy<BookRepository> booksRepository,
      Lazy<ReviewsDataSource> dataSource) {
    return new ReviewsRepositoryImpl(booksRepository, dataSource);
  }
}
