/*
 * Registers the injector factory for ProgramsFragment, whose field injection is done by
 * ProgramsFragment_MembersInjector; the subcomponent declared here is what runs that injector.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideProgramFragment {
  private HomeModule_ProvideProgramFragment() {}

  /**
   * Dagger resolves this binding when the fragment asks to be injected, looking up
   * ProgramsFragment by its class in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProgramsFragmentSubcomponent extends AndroidInjector<ProgramsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramsFragment> {}
  }
}
