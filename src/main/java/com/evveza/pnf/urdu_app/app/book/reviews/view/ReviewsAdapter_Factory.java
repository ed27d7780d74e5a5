/*
 * Builds ReviewsAdapter objects entirely through the constructor. get() fetches a ReviewDelegate
 * and a LoadingDelegate from their providers and passes them to newInstance, with no field
 * injection afterwards.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view;

import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDelegate;
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsAdapter_Factory implements Factory<ReviewsAdapter> {
  private final Provider<ReviewDelegate> reviewDelegateBuilderProvider;

  private final Provider<LoadingDelegate> loadingDelegateBuilderProvider;

  public ReviewsAdapter_Factory(Provider<ReviewDelegate> reviewDelegateBuilderProvider,
      Provider<LoadingDelegate> loadingDelegateBuilderProvider) {
    this.reviewDelegateBuilderProvider = reviewDelegateBuilderProvider;
    this.loadingDelegateBuilderProvider = loadingDelegateBuilderProvider;
  }

  @Override
  public ReviewsAdapter get() {
    // The ReviewDelegate provider is asked before the LoadingDelegate provider. Each call yields a
    // new adapter, and whether it shares delegate objects with earlier adapters depends on how
    // those bindings are scoped.
    return newInstance(reviewDelegateBuilderProvider.get(), loadingDelegateBuilderProvider.get());
  }

  public static ReviewsAdapter_Factory create(
      Provider<ReviewDelegate> reviewDelegateBuilderProvider,
      Provider<LoadingDelegate> loadingDelegateBuilderProvider) {
    return new ReviewsAdapter_Factory(reviewDelegateBuilderProvider, loadingDelegateBuilderProvider);
  }

  public static ReviewsAdapter newInstance(ReviewDelegate reviewDelegateBuilder,
      LoadingDelegate loadingDelegateBuilder) {
    return new ReviewsAdapter(reviewDelegateBuilder, loadingDelegateBuilder);
  }
}
