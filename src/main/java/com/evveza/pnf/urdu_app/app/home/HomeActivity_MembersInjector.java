/*
 * Injects the fields of an existing HomeActivity across its class hierarchy: the Android injector
 * on DaggerAppCompatActivity, the app schedulers on the base activity, then HomeActivity's own
 * file download manager and shared preferences storage. create captures the four providers once.
 * injectMembers pulls a value from each provider on every call and hands it to the static helper
 * of the class that declares the field.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Supplies the dispatching injector that the activity passes to its fragments when they ask to
   * be injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, appSchedulersProvider, fileDownloadManagerProvider, sharedPrefsStorageProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class fields are set first, as in the other injectors, so each superclass is filled
    // before its subclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    injectSharedPrefsStorage(instance, sharedPrefsStorageProvider.get());
  }

  /**
   * A plain field write with no null check; if the provider returns null, the activity's field
   * stays null.
   */
  public static void injectFileDownloadManager(HomeActivity instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }

  public static void injectSharedPrefsStorage(HomeActivity instance,
      SharedPrefsStorage sharedPrefsStorage) {
    instance.sharedPrefsStorage = sharedPrefsStorage;
  }
}
