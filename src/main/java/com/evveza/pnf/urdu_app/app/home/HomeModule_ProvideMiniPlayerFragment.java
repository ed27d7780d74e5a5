/*
 * Registers MiniPlayerFragment for dagger.android injection by declaring a subcomponent for it and
 * putting that subcomponent's factory into the class-keyed injector map.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideMiniPlayerFragment {
  private HomeModule_ProvideMiniPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MiniPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MiniPlayerFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent, it can use the bindings of whichever component installs this module when it
   * injects MiniPlayerFragment.
   */
  @Subcomponent
  public interface MiniPlayerFragmentSubcomponent extends AndroidInjector<MiniPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MiniPlayerFragment> {}
  }
}
