/*
 * Fills a MiniPlayerFragment's injectable fields from four providers, one value per field. The
 * constructor or create only stores the providers; injectMembers then asks each provider for a
 * value at injection time and writes it into the fragment. The Android injector is set first
 * through the DaggerFragment helper, then storage, repository and work manager, in that fixed
 * order.
 */
package com.evveza.pnf.urdu_app.app.miniplayer;

import androidx.work.WorkManager;

import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MiniPlayerFragment_MembersInjector implements MembersInjector<MiniPlayerFragment> {
  /**
   * Supplies the injector held by the fragment's DaggerFragment base class, so it is written by
   * DaggerFragment_MembersInjector rather than by a method here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public MiniPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPrefsStorageProvider = sharedPrefsStorageProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Static alternative to the constructor that returns the new injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MiniPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPrefsStorage> sharedPrefsStorageProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new MiniPlayerFragment_MembersInjector(androidInjectorProvider, sharedPrefsStorageProvider, libraryRepositoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(MiniPlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPrefsStorage(instance, sharedPrefsStorageProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * These static setters assign the fields directly, so the fields cannot be private; each setter
   * can also be called on its own without any provider.
   */
  public static void injectSharedPrefsStorage(MiniPlayerFragment instance,
      SharedPrefsStorage sharedPrefsStorage) {
    instance.sharedPrefsStorage = sharedPrefsStorage;
  }

  public static void injectLibraryRepository(MiniPlayerFragment instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  public static void injectWorkManager(MiniPlayerFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
