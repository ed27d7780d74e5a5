/*
 * Fills the injectable fields of a PlayerActivity that already exists. injectMembers takes one
 * value from each of eight providers and writes it into the activity. The first two values go
 * through the activity injector and the BaseActivity injector, which own the superclass fields.
 * The other six go through the static inject methods here, which assign the activity's non-private
 * fields directly. Each static method can also be called on its own to set one field without
 * touching the rest.
 */
package com.evveza.pnf.urdu_app.app.player;

import androidx.work.WorkManager;

import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.di.qualifiers.DownloadDirectoryPath;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<PlayerActivityViewModel> viewModelProvider;

  private final Provider<BookRepositoryImpl> bookRepositoryProvider;

  private final Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  /**
   * A bare String says nothing about what it holds, so this provider is the one meant to supply
   * the value bound under the DownloadDirectoryPath qualifier, as the annotation on
   * injectDownloadDirectoryPath marks.
   */
  private final Provider<String> downloadDirectoryPathProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public PlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<PlayerActivityViewModel> viewModelProvider,
      Provider<BookRepositoryImpl> bookRepositoryProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<String> downloadDirectoryPathProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
    this.downloadDirectoryPathProvider = downloadDirectoryPathProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<PlayerActivityViewModel> viewModelProvider,
      Provider<BookRepositoryImpl> bookRepositoryProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<String> downloadDirectoryPathProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<WorkManager> workManagerProvider) {
    return new PlayerActivity_MembersInjector(androidInjectorProvider, appSchedulersProvider, viewModelProvider, bookRepositoryProvider, sharedPrefsStorageProvider, downloadDirectoryPathProvider, fileDownloadManagerProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // Superclass fields are written first and the activity's own fields after them. Each provider
    // is asked once per call, so calling injectMembers again replaces all eight values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    // The view model is handed over as a plain object taken from its provider.
    injectViewModel(instance, viewModelProvider.get());
    // The field has the concrete BookRepositoryImpl type, so the bindings must supply that class
    // itself, not only an interface it implements.
    injectBookRepository(instance, bookRepositoryProvider.get());
    injectSharedPrefsStorage(instance, sharedPrefsStorageProvider.get());
    injectDownloadDirectoryPath(instance, downloadDirectoryPathProvider.get());
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Like the other static injectors, this is a plain assignment with no null check, so passing
   * null leaves the field null.
   */
  public static void injectViewModel(PlayerActivity instance, PlayerActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBookRepository(PlayerActivity instance,
      BookRepositoryImpl bookRepository) {
    instance.bookRepository = bookRepository;
  }

  public static void injectSharedPrefsStorage(PlayerActivity instance,
      SharedPrefsStorage sharedPrefsStorage) {
    instance.sharedPrefsStorage = sharedPrefsStorage;
  }

  /**
   * The qualifier marks which String binding the parameter stands for; the assignment itself is
   * unchanged by it.
   */
  @DownloadDirectoryPath
  public static void injectDownloadDirectoryPath(PlayerActivity instance,
      String downloadDirectoryPath) {
    instance.downloadDirectoryPath = downloadDirectoryPath;
  }

  public static void injectFileDownloadManager(PlayerActivity instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }

  /**
   * The WorkManager instance comes from the provider as given; this method only stores it on the
   * activity.
   */
  public static void injectWorkManager(PlayerActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
