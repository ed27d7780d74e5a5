/*
 * Registers DiscoverFragment with Dagger's Android injection: it declares a subcomponent for that
 * fragment and binds the subcomponent's factory into a map keyed by the fragment class.
 */
package com.evveza.pnf.urdu_app.app.home;

import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent.class
)
public abstract class HomeModule_ProvideDiscoverFragment {
  private HomeModule_ProvideDiscoverFragment() {}

  /**
   * The dispatching injector looks up the fragment's runtime class in this map, so without this
   * entry, injecting DiscoverFragment fails.
   */
  @Binds
  @IntoMap
  @ClassKey(DiscoverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverFragment> {}
  }
}
