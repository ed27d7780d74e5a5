/*
 * Builds BookOverviewViewModelImpl objects for dependency injection. get() pulls a
 * GetBookWithIdUseCase from its provider and passes it to the constructor through newInstance,
 * then hands an AppSchedulers from the second provider to the new object through
 * BaseViewModel_MembersInjector. Each get() call constructs a new view model and asks both
 * providers again.
 */
package com.evveza.pnf.urdu_app.app.book.overview;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.books.GetBookWithIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookOverviewViewModelImpl_Factory implements Factory<BookOverviewViewModelImpl> {
  private final Provider<GetBookWithIdUseCase> getBookWithIdUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public BookOverviewViewModelImpl_Factory(
      Provider<GetBookWithIdUseCase> getBookWithIdUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.getBookWithIdUseCaseProvider = getBookWithIdUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public BookOverviewViewModelImpl get() {
    // The use case comes in through the constructor, but the schedulers are passed only after the
    // constructor returns, so the constructor cannot rely on them.
    BookOverviewViewModelImpl instance =
        newInstance(getBookWithIdUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static BookOverviewViewModelImpl_Factory create(
      Provider<GetBookWithIdUseCase> getBookWithIdUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new BookOverviewViewModelImpl_Factory(getBookWithIdUseCaseProvider, appSchedulersProvider);
  }

  public static BookOverviewViewModelImpl newInstance(
      GetBookWithIdUseCase getBookWithIdUseCase) {
    return new BookOverviewViewModelImpl(getBookWithIdUseCase);
  }
}
