/*
 * Registers MiniPlayerFragment with dagger.android inside the player feature. The module declares
 * a subcomponent for the fragment and adds its factory to the class-keyed injector map, so a
 * dispatching injector can inject MiniPlayerFragment instances.
 */
package com.evveza.pnf.urdu_app.app.player;

import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.class
)
public abstract class PlayerModule_ProvideMiniPlayerFragment {
  private PlayerModule_ProvideMiniPlayerFragment() {
  }

  /**
   * Only declares the map entry from MiniPlayerFragment.class to the subcomponent factory; the
   * method has no body.
   */
  @Binds
  @IntoMap
  @ClassKey(MiniPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MiniPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MiniPlayerFragmentSubcomponent extends AndroidInjector<MiniPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MiniPlayerFragment> {}
  }
}
