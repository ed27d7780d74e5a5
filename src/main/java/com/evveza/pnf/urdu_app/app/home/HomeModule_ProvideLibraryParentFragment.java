/*
 * Adds LibraryParentFragment to the map of injector factories used by dagger.android, pairing the
 * fragment class with the factory of its own subcomponent.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.library.LibraryParentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideLibraryParentFragment {
  private HomeModule_ProvideLibraryParentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LibraryParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LibraryParentFragmentSubcomponent extends AndroidInjector<LibraryParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryParentFragment> {}
  }
}
