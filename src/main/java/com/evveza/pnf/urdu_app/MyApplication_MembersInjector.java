/*
 * Fills an application object's injected fields from four providers that are held from
 * construction onward. injectMembers first sets the dispatching Android injector through the
 * parent class's own helper and then the three fields that MyApplication declares, each through a
 * static setter that can also be called directly. Only the SharedPrefsStorage dependency is
 * wrapped lazily; the other dependencies are resolved at injection time.
 */
package com.evveza.pnf.urdu_app;

import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Supplies the dispatching injector that the parent application class uses to inject activities
   * and other Android components.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    return new MyApplication_MembersInjector(androidInjectorProvider, sharedPrefsStorageProvider, subscriptionsRepositoryProvider, fileDownloadManagerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy wraps the provider so the storage is built on the first get call and the
    // same object is returned on later calls; no storage is created during injection.
    injectSharedPrefsStorageProvider(instance, DoubleCheck.lazy(sharedPrefsStorageProvider));
    // These get calls run immediately, so the repository and the download manager are built while
    // the application is being injected.
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
  }

  public static void injectSharedPrefsStorageProvider(MyApplication instance,
      Lazy<SharedPrefsStorage> sharedPrefsStorageProvider) {
    instance.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
  }

  public static void injectSubscriptionsRepository(MyApplication instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectFileDownloadManager(MyApplication instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }
}
