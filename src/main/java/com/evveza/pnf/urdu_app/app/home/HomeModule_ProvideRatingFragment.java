/*
 * Registers RatingFragment for injection through dagger.android by binding its subcomponent's
 * factory into the injector map under the fragment's class.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.rating.RatingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideRatingFragment {
  private HomeModule_ProvideRatingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingFragmentSubcomponent.Factory builder);

  /**
   * Declaring the subcomponent in the module's annotation lets the parent component create it
   * without listing it anywhere else.
   */
  @Subcomponent
  public interface RatingFragmentSubcomponent extends AndroidInjector<RatingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFragment> {}
  }
}
