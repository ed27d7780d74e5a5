/*
 * Builds FileDownloadManager objects from a download directory path, a Fetch client and a
 * BooksDataSource. The constructor only stores the three providers. Each get() call then pulls one
 * value from every provider, in the order path, Fetch, data source, and passes them straight to
 * the FileDownloadManager constructor. Nothing is cached here, so whether repeated get() calls
 * share one Fetch or data source depends on the providers given to create.
 */
package com.evveza.pnf.urdu_app.model.components.download_manager;

import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource;
import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileDownloadManager_Factory implements Factory<FileDownloadManager> {
  private final Provider<String> downloadDirectoryPathProvider;

  private final Provider<Fetch> fetchDownloadManagerProvider;

  private final Provider<BooksDataSource> booksDataSourceProvider;

  public FileDownloadManager_Factory(Provider<String> downloadDirectoryPathProvider,
      Provider<Fetch> fetchDownloadManagerProvider,
      Provider<BooksDataSource> booksDataSourceProvider) {
    this.downloadDirectoryPathProvider = downloadDirectoryPathProvider;
    this.fetchDownloadManagerProvider = fetchDownloadManagerProvider;
    this.booksDataSourceProvider = booksDataSourceProvider;
  }

  @Override
  public FileDownloadManager get() {
    return newInstance(downloadDirectoryPathProvider.get(), fetchDownloadManagerProvider.get(), booksDataSourceProvider.get());
  }

  public static FileDownloadManager_Factory create(
      Provider<String> downloadDirectoryPathProvider,
      Provider<Fetch> fetchDownloadManagerProvider,
      Provider<BooksDataSource> booksDataSourceProvider) {
    return new FileDownloadManager_Factory(downloadDirectoryPathProvider, fetchDownloadManagerProvider, booksDataSourceProvider);
  }

  // Builds from values that are already resolved, bypassing the stored providers entirely.
  public static FileDownloadManager newInstance(String downloadDirectoryPath, Fetch fetchDownloadManager,
      BooksDataSource booksDataSource) {
    return new FileDownloadManager(downloadDirectoryPath, fetchDownloadManager, booksDataSource);
  }
}
