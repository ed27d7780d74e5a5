/*
 * Makes ProfileFragment injectable through dagger.android: a subcomponent is declared for it, and
 * its factory is bound into the map keyed by fragment class.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideProfileFragment {
  private HomeModule_ProvideProfileFragment() {}

  /**
   * The key is the exact class, so a subclass of ProfileFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
