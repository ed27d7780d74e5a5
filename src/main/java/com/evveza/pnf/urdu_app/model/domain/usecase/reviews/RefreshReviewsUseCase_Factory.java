/*
 * Creates RefreshReviewsUseCase instances for Dagger from a ReviewsRepository provider and an
 * AppSchedulers provider. The factory only keeps the providers. Every call to get resolves both of
 * them, with the repository first, and passes the results to newInstance, which runs the
 * constructor.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.reviews;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshReviewsUseCase_Factory implements Factory<RefreshReviewsUseCase> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public RefreshReviewsUseCase_Factory(Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public RefreshReviewsUseCase get() {
    // A new use case is built on each call, and both dependencies are fetched again each time.
    return newInstance(reviewsRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static RefreshReviewsUseCase_Factory create(
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new RefreshReviewsUseCase_Factory(reviewsRepositoryProvider, appSchedulersProvider);
  }

  /**
   * Arguments go to the constructor in the order given, repository and then schedulers, with no
   * Provider involved.
   */
  public static RefreshReviewsUseCase newInstance(ReviewsRepository reviewsRepository,
      AppSchedulers appSchedulers) {
    return new RefreshReviewsUseCase(reviewsRepository, appSchedulers);
  }
}
