/*
 * Fills the injected fields of an existing LibraryFragment. The five providers captured at
 * construction are each queried once per injectMembers call. Their values are written through
 * static setters: the Android injector goes through DaggerFragment's injector, the schedulers
 * through the independent base fragment's injector, and the view model through the base fragment's
 * injector. The adapter and download manager use this class's own two setters. create is a static
 * shortcut to the constructor.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<LibraryViewModel> viewModelProvider;

  private final Provider<LibraryAdapter> adapterLibraryListProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  public LibraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<LibraryViewModel> viewModelProvider,
      Provider<LibraryAdapter> adapterLibraryListProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterLibraryListProvider = adapterLibraryListProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<LibraryViewModel> viewModelProvider,
      Provider<LibraryAdapter> adapterLibraryListProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    return new LibraryFragment_MembersInjector(
        androidInjectorProvider,
        appSchedulersProvider,
        viewModelProvider,
        adapterLibraryListProvider,
        fileDownloadManagerProvider);
  }

  /**
   * Writes fields in order from the most general supertype down to LibraryFragment's own fields.
   * Every field is set before the method returns.
   */
  @Override
  public void injectMembers(LibraryFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    // The provider is typed to the LibraryViewModel interface, so the fragment receives whatever
    // implementation the graph binds to it.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The adapter and download manager are LibraryFragment's own fields, so they use the setters
    // below rather than a base-class injector.
    injectAdapterLibraryList(instance, adapterLibraryListProvider.get());
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The field must therefore be accessible from
   * this package.
   */
  public static void injectAdapterLibraryList(LibraryFragment instance,
      LibraryAdapter adapterLibraryList) {
    instance.adapterLibraryList = adapterLibraryList;
  }

  /**
   * Direct field write like the adapter setter above. The same download manager type is also a
   * constructor argument of LibraryViewModelImpl elsewhere in the graph.
   */
  public static void injectFileDownloadManager(LibraryFragment instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }
}
