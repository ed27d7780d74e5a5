/*
 * Builds BookReviewsViewModelImpl objects. get() takes a ReviewsRepository, a
 * GetReviewsPaginatedUseCase typed to ReviewDataModel and a RefreshReviewsUseCase from their
 * providers and constructs the view model with them through newInstance. It then passes an
 * AppSchedulers to the new object through BaseViewModel_MembersInjector. The four providers are
 * fixed at construction and queried again on every get() call.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view;

import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDataModel;
import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepository;
import com.evveza.pnf.urdu_app.model.domain.usecase.reviews.GetReviewsPaginatedUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.reviews.RefreshReviewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookReviewsViewModelImpl_Factory implements Factory<BookReviewsViewModelImpl> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  /**
   * The type argument ReviewDataModel is part of the requested binding, so this provider only fits
   * a GetReviewsPaginatedUseCase of that exact element type.
   */
  private final Provider<GetReviewsPaginatedUseCase<ReviewDataModel>> getReviewsPaginatedUseCaseProvider;

  private final Provider<RefreshReviewsUseCase> refreshReviewsUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public BookReviewsViewModelImpl_Factory(
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<GetReviewsPaginatedUseCase<ReviewDataModel>> getReviewsPaginatedUseCaseProvider,
      Provider<RefreshReviewsUseCase> refreshReviewsUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.getReviewsPaginatedUseCaseProvider = getReviewsPaginatedUseCaseProvider;
    this.refreshReviewsUseCaseProvider = refreshReviewsUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public BookReviewsViewModelImpl get() {
    // Providers are queried left to right: repository, then paginated use case, then refresh use
    // case. The schedulers come only after construction, so the constructor must not depend on
    // AppSchedulers.
    BookReviewsViewModelImpl instance = newInstance(reviewsRepositoryProvider.get(), getReviewsPaginatedUseCaseProvider.get(), refreshReviewsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static BookReviewsViewModelImpl_Factory create(
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<GetReviewsPaginatedUseCase<ReviewDataModel>> getReviewsPaginatedUseCaseProvider,
      Provider<RefreshReviewsUseCase> refreshReviewsUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BookReviewsViewModelImpl_Factory(reviewsRepositoryProvider, getReviewsPaginatedUseCaseProvider, refreshReviewsUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Calls the constructor with the three arguments only, so an object made here gets no
   * AppSchedulers unless the caller injects one.
   */
  public static BookReviewsViewModelImpl newInstance(ReviewsRepository reviewsRepository,
      GetReviewsPaginatedUseCase<ReviewDataModel> getReviewsPaginatedUseCase,
      RefreshReviewsUseCase refreshReviewsUseCase) {
    return new BookReviewsViewModelImpl(reviewsRepository, getReviewsPaginatedUseCase, refreshReviewsUseCase);
  }
}
