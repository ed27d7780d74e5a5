/*
 * Produces LibraryViewModelImpl objects in two steps. First, the library repository, book
 * repository, download manager and user use case go through the constructor. Then AppSchedulers is
 * set as a member through the base view model's injector. Each get() call queries all five
 * providers once and returns a new view model. create bundles the providers into a factory.
 * newInstance performs only the constructor step.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModelImpl_Factory implements Factory<LibraryViewModelImpl> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public LibraryViewModelImpl_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public LibraryViewModelImpl get() {
    // The four constructor arguments are pulled in the constructor's parameter order; the
    // schedulers provider is not touched until after construction.
    LibraryViewModelImpl instance = newInstance(libraryRepositoryProvider.get(), bookRepositoryProvider.get(), fileDownloadManagerProvider.get(), getUserUseCaseProvider.get());
    // The schedulers are assigned after the constructor returns, so the value injected here is not
    // yet in place while LibraryViewModelImpl's constructor runs.
    com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  public static LibraryViewModelImpl_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new LibraryViewModelImpl_Factory(libraryRepositoryProvider, bookRepositoryProvider, fileDownloadManagerProvider, getUserUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Constructor injection only. A caller using this directly gets a view model without the
   * AppSchedulers member that get() adds afterward.
   */
  public static LibraryViewModelImpl newInstance(LibraryRepository libraryRepository,
      BookRepository bookRepository, FileDownloadManager fileDownloadManager,
      GetUserUseCase getUserUseCase) {
    return new LibraryViewModelImpl(libraryRepository, bookRepository, fileDownloadManager, getUserUseCase);
  }
}
