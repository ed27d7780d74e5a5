/*
 * Registers RatingFragment with dagger.android in the player package. The module declares a
 * subcomponent for the fragment and adds its factory to the map of injector factories keyed by
 * fragment class.
 */
package com.evveza.pnf.urdu_app.app.player;

import com.evveza.pnf.urdu_app.app.rating.RatingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.class
)
public abstract class PlayerModule_ProvideRatingFragment {
  private PlayerModule_ProvideRatingFragment() {
  }

  /**
   * A declaration with no body: RatingFragment.class becomes the key and the subcomponent factory
   * becomes the value.
   */
  @Binds
  @IntoMap
  @ClassKey(RatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RatingFragmentSubcomponent extends AndroidInjector<RatingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFragment> {}
  }
}
