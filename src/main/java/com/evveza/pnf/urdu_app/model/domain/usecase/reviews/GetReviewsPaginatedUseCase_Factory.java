/*
 * Supplies GetReviewsPaginatedUseCase objects to Dagger from two providers, one for
 * ReviewsRepository and one for AppSchedulers. On each get, both providers are resolved and passed
 * to newInstance, which calls the constructor. The type parameter T is not tied to any dependency;
 * it is fixed only by the type the caller of create or newInstance asks for.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.reviews;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewsPaginatedUseCase_Factory<T> implements Factory<GetReviewsPaginatedUseCase<T>> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public GetReviewsPaginatedUseCase_Factory(
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public GetReviewsPaginatedUseCase<T> get() {
    // Java evaluates arguments left to right, so the repository is requested before the
    // schedulers, in the constructor's parameter order.
    return newInstance(reviewsRepositoryProvider.get(), appSchedulersProvider.get());
  }

  /**
   * The static type parameter lets a caller choose T, for example
   * GetReviewsPaginatedUseCase_Factory.<String>create(a, b), because the providers do not
   * determine it.
   */
  public static <T> GetReviewsPaginatedUseCase_Factory<T> create(
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new GetReviewsPaginatedUseCase_Factory<T>(reviewsRepositoryProvider, appSchedulersProvider);
  }

  public static <T> GetReviewsPaginatedUseCase<T> newInstance(ReviewsRepository reviewsRepository,
      AppSchedulers appSchedulers) {
    return new GetReviewsPaginatedUseCase<T>(reviewsRepository, appSchedulers);
  }
}
