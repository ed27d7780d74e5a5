/*
 * Adds ProgramsLibraryFragment to dagger.android's class-keyed map of injector factories, backed
 * by a subcomponent declared just for that fragment.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideProgramsLibraryFragment {
  private HomeModule_ProvideProgramsLibraryFragment() {}

  /**
   * Keyed by ProgramsLibraryFragment's class, so only that exact class is matched when a fragment
   * is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramsLibraryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramsLibraryFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory takes the fragment instance and returns the subcomponent that injects it;
   * Dagger supplies the implementations of both interfaces.
   */
  @Subcomponent
  public interface ProgramsLibraryFragmentSubcomponent extends AndroidInjector<ProgramsLibraryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramsLibraryFragment> {}
  }
}
