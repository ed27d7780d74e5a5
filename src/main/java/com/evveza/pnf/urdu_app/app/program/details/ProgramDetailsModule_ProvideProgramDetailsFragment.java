/*
 * Declares a subcomponent that can inject ProgramDetailsFragment. It binds that subcomponent's
 * factory into the class-keyed map that dagger.android uses to pick an injector at runtime.
 */
package com.evveza.pnf.urdu_app.app.program.details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.class)
public abstract class ProgramDetailsModule_ProvideProgramDetailsFragment {
  /**
   * The class is abstract and its constructor private, so it is never instantiated; only its
   * annotations and bindings are read.
   */
  private ProgramDetailsModule_ProvideProgramDetailsFragment() {
  }

  /**
   * The key is the exact fragment class, so a subclass of ProgramDetailsFragment would need its
   * own map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProgramDetailsFragmentSubcomponent extends AndroidInjector<ProgramDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramDetailsFragment> {
    }
  }
}
