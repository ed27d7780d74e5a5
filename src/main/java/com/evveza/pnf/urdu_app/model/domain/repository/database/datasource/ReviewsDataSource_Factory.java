/*
 * Dagger factory that builds a new ReviewsDataSource on each get() from the reviews repository,
 * database and schedulers providers, all fetched at that call.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsDataSource_Factory implements Factory<ReviewsDataSource> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  private final Provider<DhadDb> databaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ReviewsDataSource_Factory(Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<DhadDb> databaseProvider, Provider<AppSchedulers> appSchedulersProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ReviewsDataSource get() {
    // All three providers are called here, unlike BooksDataSource_Factory, which defers this type
    // behind a Lazy.
    return newInstance(reviewsRepositoryProvider.get(), databaseProvider.get(), appSchedulersProvider.get());
  }

  /**
   * Only stores the providers, so nothing is built until get().
   */
  public static ReviewsDataSource_Factory create(Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<DhadDb> databaseProvider, Provider<AppSchedulers> appSchedulersProvider) {
    return new ReviewsDataSource_Factory(reviewsRepositoryProvider, databaseProvider, appSchedulersProvider);
  }

  /**
   * Builds from ready values, skipping the providers.
   */
  public static ReviewsDataSource newInstance(ReviewsRepository reviewsRepository, DhadDb database,
      AppSchedulers appSchedulers) {
    return new ReviewsDataSource(reviewsRepository, database, appSchedulers);
  }
}
