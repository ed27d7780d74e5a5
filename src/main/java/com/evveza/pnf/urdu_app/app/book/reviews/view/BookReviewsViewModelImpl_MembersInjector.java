/*
 * Passes an AppSchedulers to an existing BookReviewsViewModelImpl through
 * BaseViewModel_MembersInjector, and this is the only member it sets; the repository and both use
 * cases reach the object only through its constructor.
 */
package com.evveza.pnf.urdu_app.app.book.reviews.view;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookReviewsViewModelImpl_MembersInjector implements MembersInjector<BookReviewsViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public BookReviewsViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<BookReviewsViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BookReviewsViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(BookReviewsViewModelImpl instance) {
    // A fresh provider lookup happens on each call, so the value set depends on how the
    // AppSchedulers binding is scoped.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
