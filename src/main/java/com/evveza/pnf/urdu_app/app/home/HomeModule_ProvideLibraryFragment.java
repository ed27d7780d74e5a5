/*
 * Binds an injector factory for LibraryFragment into the class-keyed map that dagger.android
 * consults when a fragment asks to be injected.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideLibraryFragment {
  /**
   * The private constructor prevents instantiation; the abstract binding needs no module instance.
   */
  private HomeModule_ProvideLibraryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LibraryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryFragment> {}
  }
}
