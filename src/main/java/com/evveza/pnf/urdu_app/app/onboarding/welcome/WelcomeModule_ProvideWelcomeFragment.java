/*
 * Registers WelcomeFragment with dagger.android. The module declares a subcomponent for the
 * fragment and adds its factory to the class-keyed map of injector factories, so the dispatching
 * injector can inject a WelcomeFragment.
 */
package com.evveza.pnf.urdu_app.app.onboarding.welcome;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.class
)
public abstract class WelcomeModule_ProvideWelcomeFragment {
  private WelcomeModule_ProvideWelcomeFragment() {
  }

  /**
   * A body-less binding: the subcomponent factory becomes the map value stored under
   * WelcomeFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
