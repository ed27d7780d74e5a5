/*
 * Injects a RatingFragment dialog with the Android injector held by its dagger-android dialog base
 * class and with a LibraryRepository. Both providers are read once per injectMembers call: the
 * base-class field is set first, then the fragment's own repository field.
 */
package com.evveza.pnf.urdu_app.app.rating;

import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public RatingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new RatingFragment_MembersInjector(androidInjectorProvider, libraryRepositoryProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // The dialog-fragment setter accepts this instance, so RatingFragment is a
    // DaggerDialogFragment and its injector field lives in that base class.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
  }

  /**
   * Static direct field write, so libraryRepository must be visible from this package. It lets
   * other code inject an existing fragment without a MembersInjector.
   */
  public static void injectLibraryRepository(RatingFragment instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }
}
