/*
 * Supplies DownloadBookUseCase instances to Dagger from providers of a book repository, a file
 * download manager and app schedulers. create only stores the providers. get resolves all three on
 * each call and passes them to newInstance, which is the one place the constructor is called.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase.books;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadBookUseCase_Factory implements Factory<DownloadBookUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public DownloadBookUseCase_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public DownloadBookUseCase get() {
    // Each call asks every provider anew and builds a new use case. Java evaluates the arguments
    // left to right, so if the download manager provider throws, the schedulers provider is never
    // asked and nothing is built.
    return newInstance(bookRepositoryProvider.get(), fileDownloadManagerProvider.get(), appSchedulersProvider.get());
  }

  public static DownloadBookUseCase_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new DownloadBookUseCase_Factory(bookRepositoryProvider, fileDownloadManagerProvider, appSchedulersProvider);
  }

  public static DownloadBookUseCase newInstance(BookRepository bookRepository,
      FileDownloadManager fileDownloadManager, AppSchedulers appSchedulers) {
    return new DownloadBookUseCase(bookRepository, fileDownloadManager, appSchedulers);
  }
}
